/*
 * Defines a short grass plant that accepts only FUNGAL_DIRT or MOLDGRASS below and is drawn with
 * an offset on all three axes; everything else comes from TallGrassBlock.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class MoldGrowthBlock extends TallGrassBlock {

    public MoldGrowthBlock(Properties properties) {
        super(properties);
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Compares the block type only, so worldIn and pos are unused.
        Block block = state.func_177230_c();
        return block == BlockInit.FUNGAL_DIRT.get() || block == BlockInit.MOLDGRASS.get();
    }

    public OffsetType func_176218_Q() {
        return OffsetType.XYZ;
    }
}
