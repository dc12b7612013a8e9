/*
 * An ore block that, once the parent class's handling for this call has run, puts the default
 * state of the acid fluid block at its own position whenever the tool's level of the enchantment
 * checked below is zero.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.init.FluidInit;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FalseExperienceOreBlock extends ModOreBlock
{
    public FalseExperienceOreBlock(Block.Properties properties)
    {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // The parent call runs first, so whatever it does at this position happens before the acid
        // is placed there.
        super.func_180657_a(worldIn, player, pos, state,te,stack);
        // Without silk touch the mined ore leaves acid behind
        if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) == 0){
            // The registered acid block must be a FlowingFluidBlock or this cast throws a
            // ClassCastException; only an enchantment level of exactly zero reaches this line.
            worldIn.func_175656_a(pos,((FlowingFluidBlock) FluidInit.ACID_BLOCK.get()).func_176223_P());
        }
    }

}
