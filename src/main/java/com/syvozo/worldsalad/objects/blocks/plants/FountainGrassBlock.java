/*
 * Defines a two-block-tall plant that accepts exactly six ground blocks, five from the base game
 * and LAVAROCK from BlockInit, and is drawn with a random offset on all three axes.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class FountainGrassBlock extends DoublePlantBlock {

    public FountainGrassBlock(Properties properties) {
        super(properties);
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Only the block type is compared, so any state of a listed block counts, and worldIn and
        // pos go unused.
        Block block = state.func_177230_c();
        return block == Blocks.field_196658_i || block == Blocks.field_150346_d || block == Blocks.field_196660_k || block == Blocks.field_196661_l || block == Blocks.field_150458_ak || block == BlockInit.LAVAROCK.get();
    }

    public Block.OffsetType func_176218_Q() {
        return OffsetType.XYZ;
    }
}
