/*
 * A melee item that adds two attribute modifiers while in the main hand, gives each hit target an
 * effect, and wears itself down: 1 per hit and 2 per block whose func_185887_b is nonzero.
 * func_77619_b reports 1, and the tooltip adds two fixed lines ahead of the parent's.
 */
package com.syvozo.worldsalad.objects.items;

import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class AshenNeedleItem extends Item {

    public AshenNeedleItem(Properties properties) {
        super(properties);
    }
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Starts from the parent's multimap and adds entries only for MAINHAND; every other slot
        // gets the parent's result unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EquipmentSlotType.MAINHAND) {
            // Adds 5.0 to one attribute and -2.7 to the other, both as ADDITION. Each is keyed by
            // its attribute's func_111108_a name and uses an inherited identifier field.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier",  5.0D, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,  "Tool modifier", -2.7F, AttributeModifier.Operation.ADDITION));
        }
        return multimap;
    }
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applies Effects.field_82731_v for 80 ticks at amplifier 1, then costs 1 durability. If
        // the stack breaks, the callback calls func_213361_c for MAINHAND on the attacker.
        target.func_195064_c(new EffectInstance(Effects.field_82731_v, 80, 1));
        stack.func_222118_a(1, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }
    public int func_77619_b() {
        return 1;
    }
    /**
     * Only the cobweb block counts here. Every other block returns false.
     */
    public boolean func_150897_b(BlockState blockIn) {
        return blockIn.func_177230_c() == Blocks.field_196553_aF;
    }
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // Blocks whose func_185887_b is exactly 0.0 cost nothing; any other value costs 2
        // durability. Either way the method returns true.
        if (state.func_185887_b(worldIn, pos) != 0.0F)
            stack.func_222118_a(2, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The § codes set the colour and style of each line; both lines come before anything the
        // parent adds.
        tooltip.add(new StringTextComponent("§3Inflicts Wither."));
        tooltip.add(new StringTextComponent("§8§o'Its hollow.'"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
