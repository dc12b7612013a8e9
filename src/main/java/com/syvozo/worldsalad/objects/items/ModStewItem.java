package com.syvozo.worldsalad.objects.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class ModStewItem extends Item {

    public ModStewItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // The parent's result is discarded; only its side effects are kept.
        super.func_77654_b(stack, worldIn, entityLiving);
        // The held stack is kept only for a player in creative mode. Everyone else,
        // non-players included, gets a fresh bowl stack.
        return entityLiving instanceof PlayerEntity && ((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d ? stack : new ItemStack(Items.field_151054_z);
    }

}
