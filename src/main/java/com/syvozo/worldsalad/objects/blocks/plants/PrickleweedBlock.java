/*
 * A low, flat block that damages whatever entity is passed to func_196262_a. It counts as validly
 * placed only while func_220055_a accepts the UP face of the block at pos.func_177977_b(). Updates
 * from any other direction fall through to the parent's handling.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class PrickleweedBlock extends Block {
    /**
     * Box from 1 to 15 on x and z and from 0 to 4 on y, returned for every state.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D);
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
    public PrickleweedBlock(Properties properties) {
        super(properties);
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Deals 2.0 damage of DamageSource.field_76367_g on each call, with no check on the
        // entity's type.
        entityIn.func_70097_a(DamageSource.field_76367_g, 2.0F);
    }
    /**
     * Only a change from below re-checks placement. If that check fails, this block is replaced by
     * the default state of air.
     */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (facing == Direction.DOWN && !this.func_196260_a(stateIn, worldIn, currentPos)) {
            return Blocks.field_150350_a.func_176223_P();
        } else {
            return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        }
    }
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // The block at pos.func_177977_b() must offer its UP face to func_220055_a; pos itself is
        // not inspected.
        return func_220055_a(worldIn, pos.func_177977_b(), Direction.UP);
    }
}
