/*
 * Defines a crop that returns HOTCOFFEE_SEED from func_199772_f, sizes its outline by age, and
 * grows on just one base-game block. Its position check replaces the parent's and looks only at
 * the block directly below.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class HotcoffeeCropBlock extends CropsBlock {

    /**
     * Eight 8×8-pixel boxes centred in the block, each 2 pixels taller than the last, from 2 to 16
     * high. The array index is the age, so ages must stay within 0 to 7.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 2.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 4.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 6.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 10.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 14.0D, 12.0D), Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D)};

    public HotcoffeeCropBlock(Properties builder) {
        super(builder);
    }

    protected IItemProvider func_199772_f() {
        return ItemInit.HOTCOFFEE_SEED.get();
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // For example, age 3 picks the box 8 pixels tall. An age outside 0 to 7 would throw
        // ArrayIndexOutOfBoundsException.
        return SHAPE_BY_AGE[state.func_177229_b(this.func_185524_e())];
    }

    /**
     * Only the magma block counts as ground.
     */
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_177230_c() == Blocks.field_196814_hQ;
    }

    /**
     * Validity depends solely on the block directly below passing the ground check.
     */
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        // The position below, not pos, is passed, so the ground check sees the block it is
        // judging.
        return this.func_200014_a_(worldIn.func_180495_p(blockpos), worldIn, blockpos);
    }
}
