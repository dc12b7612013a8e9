/*
 * A bamboo-like stalk block that stacks on glowing hycelium, infertile soil or itself. Each block
 * carries an age, a leaf size and a stage. Growth comes from the tick method or the IGrowable
 * hooks, and it always adds one block above the current top while adjusting the leaves of the
 * blocks beneath. The above/below counters measure the stalk, so growth stops at 16 blocks or once
 * the top reaches stage 1. Neighbour updates schedule a tick that removes the block once its
 * support is gone.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.init.BlockInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BambooLeaves;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LumbooBlock extends Block implements IGrowable
{
    /**
     * Sizes are in sixteenths and span the full height: the outline is 6 wide, 10 wide when leaves
     * are LARGE, and collision is a 3-wide core.
     */
    protected static final VoxelShape SHAPE_NORMAL = Block.func_208617_a(5,0,5,11,16,11);
    protected static final VoxelShape SHAPE_LARGE_LEAVES = Block.func_208617_a(3,0,3,13,16,13);
    protected static final VoxelShape SHAPE_COLLISION = Block.func_208617_a(6.5,0,6.5,9.5,16,9.5);
    /**
     * These reuse shared vanilla properties, so their value ranges come from those definitions;
     * this class only ever writes 0 or 1 to age and stage.
     */
    public static final IntegerProperty PROPERTY_AGE = BlockStateProperties.field_222512_Y;
    public static final EnumProperty<BambooLeaves> PROPERTY_LUMBOO_LEAVES = BlockStateProperties.field_222508_aF;
    public static final IntegerProperty PROPERTY_STAGE = BlockStateProperties.field_208137_al;

    public LumbooBlock(Block.Properties properties)
    {
        super(properties);
        // The default state is age 0, no leaves and stage 0; placement and growth start from it
        // and override single properties.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(PROPERTY_AGE,0).func_206870_a(PROPERTY_LUMBOO_LEAVES, BambooLeaves.NONE).func_206870_a(PROPERTY_STAGE, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Any property later set with func_206870_a on these states must be registered here, or
        // the set throws.
        builder.func_206894_a(new IProperty[]{PROPERTY_AGE,PROPERTY_LUMBOO_LEAVES,PROPERTY_STAGE});
    }

    public OffsetType func_176218_Q() {
        // Both shape methods add the offset from state.func_191059_e, so outline and collision
        // shift together with this XZ offset.
        return OffsetType.XZ;
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }


    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        VoxelShape voxelshape = state.func_177229_b(PROPERTY_LUMBOO_LEAVES) == BambooLeaves.LARGE ? SHAPE_LARGE_LEAVES : SHAPE_NORMAL;
        Vec3d offset = state.func_191059_e(worldIn, pos);
        return voxelshape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Vec3d offset = state.func_191059_e(worldIn, pos);
        return SHAPE_COLLISION.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Placement returns null when the target cell holds any fluid, or when the block below is
        // neither the default glowing hycelium state nor the default lumboo state. Because equals
        // compares whole states, a lumboo below with age 1 or leaves also refuses placement.
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        if (!ifluidstate.func_206888_e()) {
            return null;
        } else {
            BlockState blockstate = context.func_195991_k().func_180495_p(context.func_195995_a().func_177977_b());
            if (!blockstate.equals(BlockInit.GLOWING_HYCELIUM.get().func_176223_P()) && !blockstate.equals(BlockInit.LUMBOO.get().func_176223_P())) {
                return null;
            } else {
                Block block = blockstate.func_177230_c();
                // On default lumboo the new block gets age 0; on glowing hycelium it reaches the
                // last branch and gets lumboo's default state.
                if (block == BlockInit.LUMBOO.get()) {
                    return this.func_176223_P().func_206870_a(PROPERTY_AGE, 0);
                } else if (block == BlockInit.LUMBOO.get()) {
                    int age = (blockstate.func_177229_b(PROPERTY_AGE)).intValue() > 0 ? 1 : 0;
                    return this.func_176223_P().func_206870_a(PROPERTY_AGE, age);
                } else {
                    return BlockInit.LUMBOO.get().func_176223_P();
                }
            }
        }
    }


    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // An unsupported block is removed first. Otherwise growth is tried only at stage 0, on
        // about one tick in three, with air above and func_226659_b_ above it at least 9.
        if (!state.func_196955_c(worldIn, pos)) {
            worldIn.func_175655_b(pos, true);
        } else if (state.func_177229_b(PROPERTY_STAGE) == 0 && rand.nextInt(3) == 0 && worldIn.func_175623_d(pos.func_177984_a()) && worldIn.func_226659_b_(pos.func_177984_a(),0) >= 9) {
            // Example: five lumboo below give height 6 and the block grows, while seven below give
            // 8 and it stops, so ticks alone never build past 8 blocks.
            int height = this.getNumLumbooBlocksBelow(worldIn, pos) + 1;
            if (height < 8) {
                this.grow(state, worldIn, pos, rand, height);
            }
        }
    }


    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Support is the exact default glowing hycelium state, or any state of infertile soil or
        // lumboo.
        return worldIn.func_180495_p(pos.func_177977_b()).equals(BlockInit.GLOWING_HYCELIUM.get().func_176223_P()) ||
                worldIn.func_180495_p(pos.func_177977_b()).func_177230_c().equals(BlockInit.INFERTILE_SOIL.get()) ||
                worldIn.func_180495_p(pos.func_177977_b()).func_177230_c().equals(BlockInit.LUMBOO.get());
    }


    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (!stateIn.func_196955_c(worldIn, currentPos)) {
            // An unsupported block is not removed here; a tick is scheduled with delay 1, and the
            // tick's first check removes it, which can in turn leave the block above unsupported.
            worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
        }

        // If the block above is lumboo with a higher age, this block's state is replaced using
        // func_177231_a on PROPERTY_AGE.
        if (facing == Direction.UP && facingState.func_177230_c() == BlockInit.LUMBOO.get() && facingState.func_177229_b(PROPERTY_AGE) > stateIn.func_177229_b(PROPERTY_AGE)) {
            worldIn.func_180501_a(currentPos, stateIn.func_177231_a(PROPERTY_AGE), 2);
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    protected int getNumLumbooBlocksBelow(IBlockReader worldIn, BlockPos pos) {
        int i;
        // Counts consecutive lumboo blocks directly below, capped at 16; the loop header does all
        // the work, so the body is empty.
        for(i = 0; i < 16 && worldIn.func_180495_p(pos.func_177979_c(i + 1)).func_177230_c() == BlockInit.LUMBOO.get(); ++i) {
        }
        return i;
    }

    protected int getNumLumbooBlocksAbove(IBlockReader worldIn, BlockPos pos) {
        int i;
        // Same count upward, also capped at 16.
        for(i = 0; i < 16 && worldIn.func_180495_p(pos.func_177981_b(i + 1)).func_177230_c() == BlockInit.LUMBOO.get(); ++i) {
        }

        return i;
    }

    /**
     * pos.up(above) is the topmost LUMBOO block. The stalk can grow only while its whole length is
     * under 16 and that top has not reached stage 1.
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        int above = this.getNumLumbooBlocksAbove(worldIn,pos);
        int below = this.getNumLumbooBlocksBelow(worldIn, pos);
        // Example: 4 above and 10 below give 15, which still allows growth unless the top is stage
        // 1; 5 above make 16 and refuse.
        return above + below + 1 < 16 && worldIn.func_180495_p(pos.func_177981_b(above)).func_177229_b(PROPERTY_STAGE) != 1;
    }


    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        // Always true; the real limits live in func_176473_a and in the loop of func_225535_a_.
        return true;
    }


    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        int above = this.getNumLumbooBlocksAbove(worldIn, pos);
        int below = this.getNumLumbooBlocksBelow(worldIn, pos);
        int height = above + below + 1;
        // One or two blocks are added per call. Each step re-reads the top and stops early at
        // height 16, at stage 1, or when the cell above the top isn't air.
        int steps = 1 + rand.nextInt(2);

        for(int i = 0; i < steps; ++i) {
            BlockPos blockpos = pos.func_177981_b(above);
            BlockState blockstate = worldIn.func_180495_p(blockpos);
            if (height >= 16 || blockstate.func_177229_b(PROPERTY_STAGE) == 1 || !worldIn.func_175623_d(blockpos.func_177984_a())) {
                return;
            }
            this.grow(blockstate, worldIn, blockpos, rand, height);
            // The block just grown is the new top, so above and height advance together for the
            // next step.
            ++above;
            ++height;
        }

    }

    protected void grow(BlockState blockStateIn, World worldIn, BlockPos posIn, Random rand, int height) {
        BlockState stateBelow = worldIn.func_180495_p(posIn.func_177977_b());
        BlockPos posTwoBelow = posIn.func_177979_c(2);
        BlockState stateTwoBelow = worldIn.func_180495_p(posTwoBelow);
        BambooLeaves bambooleaves = BambooLeaves.NONE;
        // Both callers pass a height of at least 1, so this branch always runs.
        if (height >= 1) {
            // The new block's leaves depend on the block under posIn. If that block is not lumboo
            // or has no leaves, the new block gets SMALL. Otherwise it gets LARGE, and when the
            // block two under posIn is also lumboo, the block under posIn drops to SMALL and the
            // one beneath it to NONE.
            if (stateBelow.func_177230_c() != BlockInit.LUMBOO.get() || stateBelow.func_177229_b(PROPERTY_LUMBOO_LEAVES) == BambooLeaves.NONE) {
                bambooleaves = BambooLeaves.SMALL;
            } else if (stateBelow.func_177230_c() == BlockInit.LUMBOO.get() && stateBelow.func_177229_b(PROPERTY_LUMBOO_LEAVES) != BambooLeaves.NONE) {
                bambooleaves = BambooLeaves.LARGE;
                if (stateTwoBelow.func_177230_c() == BlockInit.LUMBOO.get()) {
                    worldIn.func_180501_a(posIn.func_177977_b(),
                            stateBelow.func_206870_a(PROPERTY_LUMBOO_LEAVES, BambooLeaves.SMALL),3);
                    worldIn.func_180501_a(posTwoBelow,
                            stateTwoBelow.func_206870_a(PROPERTY_LUMBOO_LEAVES, BambooLeaves.NONE),3);
                }
            }
        }

        // Age is 1 if posIn already has age 1 or the block two under posIn is lumboo, otherwise 0.
        int age = (blockStateIn.func_177229_b(PROPERTY_AGE)) != 1 && stateTwoBelow.func_177230_c() != BlockInit.LUMBOO.get() ? 0 : 1;
        // Stage 1, which ends growth, is forced at height 15 and has a 25% chance from height 11
        // up; at height 9 it is always 0.
        int stage = height >= 11 && rand.nextFloat() < 0.25F || height == 15 ? 1 : 0;
        // The new block goes directly above posIn, a cell both callers have checked is air.
        worldIn.func_180501_a(posIn.func_177984_a(),
                this.func_176223_P()
                        .func_206870_a(PROPERTY_AGE, age)
                        .func_206870_a(PROPERTY_LUMBOO_LEAVES, bambooleaves)
                        .func_206870_a(PROPERTY_STAGE, stage),3);
    }
}
