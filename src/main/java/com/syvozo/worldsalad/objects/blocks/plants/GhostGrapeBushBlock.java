/*
 * Defines a berry bush keyed on an integer AGE that this code treats as running from 0 to 3.
 * func_225534_a_ advances AGE by chance after the parent's own step, and func_225535_a_ advances
 * it by one with a cap of 3. func_225533_a_ drops GHOST_GRAPES at age 2 or 3 and sets AGE back to
 * 1. func_176473_a answers true only below 3, func_220053_a picks one of three shapes by AGE, and
 * func_185473_a returns a new one-item stack of the grapes.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.ItemInit;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class GhostGrapeBushBlock extends SweetBerryBushBlock {
    public static final IntegerProperty AGE = BlockStateProperties.field_208168_U;
    /**
     * SAPLING_SHAPE is 10×8×10 pixels, for age 0. GROWING_SHAPE is 14×16×14, for ages 1 and 2.
     * Age 3 uses the parent's shape.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.func_208617_a(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D);
    private static final VoxelShape GROWING_SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    public GhostGrapeBushBlock(Properties properties) {
        super(properties);
        // Sets the default state's AGE to 0, so a new bush starts with SAPLING_SHAPE.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(ItemInit.GHOST_GRAPES.get());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        if (state.func_177229_b(AGE) == 0) {
            return SAPLING_SHAPE;
        } else {
            return state.func_177229_b(AGE) < 3 ? GROWING_SHAPE : super.func_220053_a(state, worldIn, pos, context);
        }
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // The parent's tick runs before this growth step, and age is read from the state passed
        // in, not re-read from the world.
        super.func_225534_a_(state, worldIn, pos, rand);
        int age = state.func_177229_b(AGE);
        // Grows at most one stage per call, only below age 3 and while the light above is at
        // least 9. The base chance is 1 in 5, which onCropsGrowPre may override.
        if (age < 3 && worldIn.func_226659_b_(pos.func_177984_a(), 0) >= 9) {
            if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt(5) == 0)) {
                worldIn.func_180501_a(pos, state.func_206870_a(AGE, age + 1), 2);
                ForgeHooks.onCropsGrowPost(worldIn, pos, state);
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        int age = state.func_177229_b(AGE);
        boolean ripe = age == 3;
        // An unripe bush lets bone meal in hand pass through to the item. A ripe bush is
        // harvested whatever is held.
        if (!ripe && player.func_184586_b(handIn).func_77973_b() == Items.field_196106_bc) {
            return ActionResultType.PASS;
        } else if (age > 1) {
            // count is 1 or 2, and a ripe bush adds one more. So age 2 yields 1 or 2 grapes and
            // age 3 yields 2 or 3.
            int count = 1 + worldIn.field_73012_v.nextInt(2);
            func_180635_a(worldIn, pos, new ItemStack(ItemInit.GHOST_GRAPES.get(), count + (ripe ? 1 : 0)));
            // The pitch falls in [0.8, 1.2).
            worldIn.func_184133_a(null, pos, SoundEvents.field_219693_lB, SoundCategory.BLOCKS, 1.0F, 0.8F + worldIn.field_73012_v.nextFloat() * 0.4F);
            // Harvest leaves the bush at age 1, not 0, so it keeps GROWING_SHAPE and regrows from
            // there.
            worldIn.func_180501_a(pos, state.func_206870_a(AGE, 1), 2);
            return ActionResultType.SUCCESS;
        } else {
            // Ages 0 and 1 reach this branch whenever the held item is not the one tested above.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Adds AGE to the builder. The constructor's default state and every AGE lookup here rely
        // on this property being registered.
        builder.func_206894_a(AGE);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A ripe bush answers false. Ages 0, 1 and 2 answer true.
        return state.func_177229_b(AGE) < 3;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        // Always true, so any call gated on this check goes ahead.
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // Math.min caps the result: age 1 becomes 2, and age 3 stays 3.
        int age = Math.min(3, state.func_177229_b(AGE) + 1);
        worldIn.func_180501_a(pos, state.func_206870_a(AGE, age), 2);
    }
}
