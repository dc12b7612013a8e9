/*
 * Defines a short grass plant that grows on FUNGAL_DIRT or GLOWING_HYCELIUM, is drawn with an XYZ
 * offset, and in func_225535_a_ may replace itself with the two-block plant registered as
 * TALL_LUMGRASS.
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

public class LumgrassBlock extends TallGrassBlock {

    public LumgrassBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        Block block = state.func_177230_c();
        // Only the block type matters, so any state of either block is accepted, and worldIn and
        // pos are unused.
        return block == BlockInit.FUNGAL_DIRT.get() || block == BlockInit.GLOWING_HYCELIUM.get();
    }

    @Override
    public Block.OffsetType func_176218_Q() {
        return OffsetType.XYZ;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // The cast throws ClassCastException unless TALL_LUMGRASS is a DoublePlantBlock.
        // Conversion needs its default state valid here and air above; otherwise
        // nothing changes.
        DoublePlantBlock doubleplantblock = (DoublePlantBlock) BlockInit.TALL_LUMGRASS.get();
        if (doubleplantblock.func_176223_P().func_196955_c(worldIn, pos) && worldIn.func_175623_d(pos.func_177984_a())) {
            // The plant's own position is passed, with 2 as the flags value also used by the other
            // blocks here.
            doubleplantblock.func_196390_a(worldIn, pos, 2);
        }
    }
}
