/*
 * Defines armour whose onArmorTick returns at once unless func_70440_f(0) on field_71071_by holds
 * the registered TRAVELERS_BOOTS item. Otherwise it adds two one-tick effects on any tick where
 * the player lacks them. Two tooltip lines are added ahead of the base ones.
 */
package com.syvozo.worldsalad.objects.items;

import com.syvozo.worldsalad.init.ItemInit;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class TravelersBootsArmorItem extends ArmorItem {

    public TravelersBootsArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    //Gives speed and jump boost 2 while worn.
    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (!(player.field_71071_by.func_70440_f(0).func_77973_b() == ItemInit.TRAVELERS_BOOTS.get())) { //If the boots aren't equipped.
            return;
        }

        if (!player.func_70644_a(Effects.field_76424_c)) {
            // 00 and 01 are Java octal literals equal to 0 and 1, so the amplifiers are 0 and 1
            // for a duration of 1 tick, with all three flags false. Each effect is added only when
            // func_70644_a reports it absent, so an instance already present is left alone at
            // whatever level it has.
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 1, 00, false, false, false));
        }
        if (!player.func_70644_a(Effects.field_76430_j)) {
            player.func_195064_c(new EffectInstance(Effects.field_76430_j, 1, 01, false, false, false));
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent(TextFormatting.DARK_AQUA + ("Increases speed when worn.")));
        tooltip.add(new StringTextComponent(TextFormatting.DARK_GRAY + ("" + TextFormatting.ITALIC + "'They call me the wanderer.'")));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
