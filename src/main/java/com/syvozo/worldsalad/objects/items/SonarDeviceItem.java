/*
 * Defines an item whose use, on the server only, calls func_184811_cZ() with 200, passes 1 to the
 * stack's func_222118_a and plays a sound. It then gathers every LivingEntity in a wide box around
 * the player and gives each one that is not a player the effect in glow(). A client-side use
 * changes nothing, and both sides return the hand's stack. Two tooltip lines go ahead of the base
 * ones.
 */
package com.syvozo.worldsalad.objects.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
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

public class SonarDeviceItem extends Item {

    public SonarDeviceItem(Properties properties) {
        super(properties);
    }

    private void glow(LivingEntity entityIn) {
        // The two-argument form sets 140 ticks at the default amplifier 0.
        entityIn.func_195064_c(new EffectInstance(Effects.field_188423_x, 140));
    }

    /**
     * Overwritten on each server-side use. It lives on the item object, not on any stack.
     */
    private List<LivingEntity> entitiesInRange;

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            playerIn.func_184811_cZ().func_185145_a(this, 200);
            stack.func_222118_a(1, playerIn, (player) -> {
                player.func_213334_d(handIn);
            });
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187672_cc, SoundCategory.PLAYERS, 0.5F, 1.0F);

            //Make every non-player entity within 64 blocks glow.
            BlockPos pos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_());
            // The box grows from the unit cube of the floored block, not the exact position. A
            // player at x = 10.9 is scanned around x = 10.5.
            AxisAlignedBB area = new AxisAlignedBB(pos).func_186662_g(64D);
            entitiesInRange = worldIn.func_217357_a(LivingEntity.class, area);
            // The filter excludes the user and every other player in the box.
            entitiesInRange.stream().filter(entity -> !(entity instanceof PlayerEntity)).forEach(this::glow);
        }

        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The custom lines are added before super's call, so any base lines follow them.
        tooltip.add(new StringTextComponent(TextFormatting.DARK_AQUA + ("Right Click to reveal mobs.")));
        tooltip.add(new StringTextComponent(TextFormatting.DARK_GRAY + ("" + TextFormatting.ITALIC + "'Let there be light.'")));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
