/*
 * Defines a reed plant whose position check, func_196260_a, accepts a spot in three cases: when
 * the block below sustains it by that block's own canSustainPlant rule, when another reed is
 * below, or when one of a fixed list of ground blocks is below and has water or frosted ice beside
 * it. The check only reads the world and keeps no state.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.fluid.IFluidState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class DryReedBlock extends SugarCaneBlock {

    public DryReedBlock(Properties properties) {
        super(properties);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockState soil = worldIn.func_180495_p(pos.func_177977_b());
        // canSustainPlant is tried first, and a true answer skips every other test. A false answer
        // falls through to the checks below.
        if (soil.canSustainPlant(worldIn, pos.func_177977_b(), Direction.UP, this)) return true;

        Block block = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
        // A reed on a reed is valid with no water test at all.
        if (block == this) {
            return true;
        } else if (block == Blocks.field_196658_i || block == Blocks.field_150346_d || block == Blocks.field_196660_k || block == Blocks.field_196661_l || block == Blocks.field_150354_m || block == Blocks.field_196611_F  ||
                block == BlockInit.CLAYSTONE.get() || block == BlockInit.RED_CLAYSTONE.get() || block == BlockInit.GREEN_CLAYSTONE.get() || block == BlockInit.PURPLE_CLAYSTONE.get() ||  block == BlockInit.WHITE_CLAYSTONE.get()) {
            BlockPos blockpos = pos.func_177977_b();

            // For listed ground, one horizontal neighbour of the block below (not of the reed)
            // must hold fluid tagged as water or be frosted ice.
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                BlockState blockstate = worldIn.func_180495_p(blockpos.func_177972_a(direction));
                IFluidState ifluidstate = worldIn.func_204610_c(blockpos.func_177972_a(direction));
                if (ifluidstate.func_206884_a(FluidTags.field_206959_a) || blockstate.func_177230_c() == Blocks.field_185778_de) {
                    return true;
                }
            }
        }

        // Reached when the block below is unlisted, or is listed but none of its four horizontal
        // neighbours qualifies.
        return false;
    }
}
