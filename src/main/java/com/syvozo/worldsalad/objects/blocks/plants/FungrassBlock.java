/*
 * Defines a short grass plant that grows only on FUNGAL_DIRT or HYCELIUM and, when func_225535_a_
 * is called, may replace itself with the two-block plant registered as TALL_FUNGRASS.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.BlockInit;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public class FungrassBlock extends TallGrassBlock {

    public FungrassBlock(Properties properties) {
        super(properties);
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        Block block = state.func_177230_c();
        return block == BlockInit.FUNGAL_DIRT.get() || block == BlockInit.HYCELIUM.get();
    }

    public Block.OffsetType func_176218_Q() {
        // XYZ shifts each plant by a position-based amount on all three axes.
        return OffsetType.XYZ;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // The cast throws ClassCastException unless the registered TALL_FUNGRASS block is a
        // DoublePlantBlock.
        DoublePlantBlock doubleplantblock = (DoublePlantBlock) BlockInit.TALL_FUNGRASS.get();
        // Converts only when the tall plant's default state is valid here and the block above
        // is air. Otherwise the call does nothing.
        if (doubleplantblock.func_176223_P().func_196955_c(worldIn, pos) && worldIn.func_175623_d(pos.func_177984_a())) {
            // The plant's own position is passed, with 2 as the flags value, the same value the
            // other blocks here pass when setting states.
            doubleplantblock.func_196390_a(worldIn, pos, 2);
        }
    }
}
