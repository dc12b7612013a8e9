/*
 * Defines an item whose use, on the server only, calls the player's func_184811_cZ() with 400,
 * passes 5 to the stack's func_222118_a, plays a sound, then gathers every LivingEntity in a box
 * around the player and hands each one that is not a player to ability(). In the main hand it also
 * adds two attribute modifiers. Each hit passes 1 to func_222118_a and returns true. Two tooltip
 * lines are added ahead of the base ones. The entitiesInRange field is overwritten by each scan
 * and read only inside that same call.
 */
package com.syvozo.worldsalad.objects.items;

import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class GrandSlamyonItem extends Item {

    public GrandSlamyonItem(Properties properties) {
        super(properties);
    }

    //Apply levitation, slowness, and instant damage to enemies. Must be on the ground.
    private void ability(LivingEntity entityIn) {
        // Entities that are not on the ground are skipped, so none of the three effects land on
        // them.
        if (entityIn.field_70122_E) {
            // Each EffectInstance is built from an effect, a duration in ticks and an amplifier.
            // These two last 7 ticks at amplifiers 20 and 50. The third uses the two-argument
            // form, so it lasts 1 tick at the default amplifier 0.
            entityIn.func_195064_c(new EffectInstance(Effects.field_188424_y, 7, 20));
            entityIn.func_195064_c(new EffectInstance(Effects.field_76421_d, 7, 50));
            entityIn.func_195064_c(new EffectInstance(Effects.field_76433_i, 1));
        }
    }

    //Increases attack damage and lowers attack speed.
    @SuppressWarnings("deprecation")
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // The base map is extended, not replaced. Any slot other than MAINHAND gets super's map
        // unchanged, and MAINHAND keeps super's entries and gains two more.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EquipmentSlotType.MAINHAND) {
            // Both modifiers use ADDITION, so they add a flat amount: +10 to the first attribute
            // and -3.5 to the second. Each is keyed by the attribute name from func_111108_a.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 10D, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3.5, AttributeModifier.Operation.ADDITION));
        }
        return multimap;
    }

    private List<LivingEntity> entitiesInRange;

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            playerIn.func_184811_cZ().func_185145_a(this, 400);
            stack.func_222118_a(5, playerIn, (player) -> {
                player.func_213334_d(handIn);
            });
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187523_aM, SoundCategory.PLAYERS, 0.5F, 1.0F);


            //Cast a range of 6 blocks around the player that will apply ability() to all LivingEntities (minus the player).
            BlockPos pos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_());
            // The BlockPos floors the player's coordinates, and new AxisAlignedBB(pos) is that
            // block's unit cube. The box is therefore centred on the block's middle, up to half a
            // block off the player on each axis.
            AxisAlignedBB area = new AxisAlignedBB(pos).func_186662_g(6D);
            entitiesInRange = worldIn.func_217357_a(LivingEntity.class, area);
            // The filter drops the user and any other players alike. ability() then skips those
            // without field_70122_E.
            entitiesInRange.stream().filter(entity -> !(entity instanceof PlayerEntity)).forEach(this::ability);
        }

        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The callback names MAINHAND whichever hand held the item.
        stack.func_222118_a(1, attacker, (entity) -> {
            entity.func_213361_c(EquipmentSlotType.MAINHAND);
        });
        return true;
    }
    public int func_77619_b() {return 1;}

    //Tooltip stuff
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent(TextFormatting.DARK_AQUA + ("Right Click to hurt and throw enemies into the air.")));
        tooltip.add(new StringTextComponent(TextFormatting.DARK_GRAY + ("" + TextFormatting.ITALIC + "'A super smash.'")));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
