/*
 * Defines a low ground-cover block that passes a 0.75 vector to any entity given to func_196262_a.
 * It needs the block below to pass func_220055_a for its UP face. func_196260_a runs that support
 * test, and func_196271_a reruns it when the neighbour below changes, turning the block into air
 * once support fails.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class LichenBlock extends Block {
    /**
     * Spans x and z from 1 to 15 and y from 0 to 8, in sixteenths of a block, so it fills half the
     * height.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D);

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public LichenBlock(Properties properties) {
        super(properties);
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
            // The same 0.75 factor is used on all three axes, for every entity, with no side or
            // difficulty check.
            entityIn.func_213295_a(state, new Vec3d(0.75D, 0.75D, 0.75D));
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only a change below can remove it. If support then fails, it becomes air's
        // default state.
        return facing == Direction.DOWN && !this.func_196260_a(stateIn, worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Tests the UP face of the block below on behalf of this position.
        return func_220055_a(worldIn, pos.func_177977_b(), Direction.UP);
    }
}
