/*
 * A crop block whose age picks one of eight shapes and which, once fully aged, can place the
 * passion fruit block at pos.func_177977_b(). Each random tick runs the parent's tick first. If
 * the area is loaded and func_226659_b_ gives at least 9, it then rolls its own growth chance,
 * gated by the Forge pre-grow hook. A passing roll either raises age by one or, at age 7, tries to
 * place the fruit, and then fires the post-grow hook. Placement is judged from the block at
 * pos.func_177984_a(), not at pos.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ItemInit;

import java.util.Random;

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
import net.minecraft.world.server.ServerWorld;

public class PassionVineCropBlock extends CropsBlock {

    /**
     * One shape per age from 0 to 7. x and z stay 3 to 13 and the top stays 16, while the lower y
     * bound steps 9, 9, 6, 6, 6, 4, 4, 0, so the box reaches further down as the crop ages.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{Block.func_208617_a(3.0D, 9.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 9.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 6.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 6.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 6.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 4.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 4.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D)};

    public PassionVineCropBlock(Properties builder) {
        super(builder);
    }

    protected IItemProvider func_199772_f() {
        return ItemInit.PASSION_FRUIT_SEEDS.get();
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Indexes SHAPE_BY_AGE by the state's value for the property from func_185524_e; the array
        // has eight entries, so that value must stay within 0 to 7.
        return SHAPE_BY_AGE[state.func_177229_b(this.func_185524_e())];
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Accepts only the five listed Blocks constants; any other block gives false.
        return state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_196658_i || state.func_177230_c() == Blocks.field_150391_bh || state.func_177230_c() == Blocks.field_196661_l || state.func_177230_c() == Blocks.field_196660_k;
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Validity comes from the block at pos.func_177984_a(), passed with that position to
        // func_200014_a_, rather than from the block at pos.
        BlockPos blockpos = pos.func_177984_a();
        return this.func_200014_a_(worldIn.func_180495_p(blockpos), worldIn, blockpos);
    }

    /**
     * Performs a random tick on a block.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        super.func_225534_a_(state, worldIn, pos, rand);
        // Returns early when the area within 1 of pos is not loaded, but the parent's tick above
        // has already run by then.
        if (!worldIn.isAreaLoaded(pos, 1)) return;
        if (worldIn.func_226659_b_(pos, 0) >= 9) {
            float growthChance = func_180672_a(this, worldIn, pos);
            // The chance is 1 in ((int)(25 / growthChance) + 1). For example, growthChance = 5
            // gives 1 in 6. The Forge hook may still allow or deny the result.
            if (net.minecraftforge.common.ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int)(25.0F / growthChance) + 1) == 0)) {
                int age = state.func_177229_b(field_176488_a);
                // Ages 0 to 6 advance one step per passing roll, so going from 0 to 7 takes seven
                // passes; flag 2 is passed to func_180501_a.
                if (age < 7) {
                    worldIn.func_180501_a(pos, state.func_206870_a(field_176488_a, age + 1), 2);
                } else {
                    // At age 7 the age no longer changes. Each later passing roll places a new
                    // passion fruit block at pos.func_177977_b() only when func_175623_d is true
                    // there, so an occupied spot is left alone.
                    BlockPos blockpos = pos.func_177977_b();
                    if (worldIn.func_175623_d(blockpos)) {
                        worldIn.func_175656_a(blockpos, BlockInit.PASSION_FRUIT_BLOCK.get().func_176223_P());
                    }
                }
                // Runs after every passing roll, including one at age 7 where nothing was placed.
                net.minecraftforge.common.ForgeHooks.onCropsGrowPost(worldIn, pos, state);
            }
        }

    }
}
