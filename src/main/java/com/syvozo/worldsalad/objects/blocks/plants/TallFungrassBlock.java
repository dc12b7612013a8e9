/*
 * A two-block-tall DoublePlantBlock that accepts only FUNGAL_DIRT and HYCELIUM as ground and
 * returns OffsetType.XYZ, so its placement offset applies on all three axes.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class TallFungrassBlock extends DoublePlantBlock {
    public TallFungrassBlock(Properties properties) {
        super(properties);
    }
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        Block block = state.func_177230_c();
        return block == BlockInit.FUNGAL_DIRT.get() || block == BlockInit.HYCELIUM.get();
    }
    public Block.OffsetType func_176218_Q() {
        return Block.OffsetType.XYZ;
    }
}
