/*
 * Grass-like block that reverts to FUNGAL_DIRT when the block above it is too opaque. With enough
 * light above, it spreads onto nearby FUNGAL_DIRT. The spread test extends the survival test with
 * a fluid check. Any plant may grow on it.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.init.BlockInit;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.MyceliumBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.lighting.LightEngine;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

public class MoldgrassBlock extends MyceliumBlock {
	public MoldgrassBlock(Block.Properties properties) {
		super(properties);
	}

	private static boolean func_220257_b(BlockState state, IWorldReader worldReader, BlockPos pos) {
		BlockPos blockpos = pos.func_177984_a();
		BlockState blockstate = worldReader.func_180495_p(blockpos);
		// A single snow layer always counts as survivable; otherwise the opacity between this
		// block and the one above must stay below the limit func_201572_C returns.
		if (blockstate.func_177230_c() == Blocks.field_150433_aE && blockstate.func_177229_b(SnowBlock.field_176315_a) == 1) {
			return true;
		} else {
			int opacity = LightEngine.func_215613_a(worldReader, state, pos, blockstate, blockpos, Direction.UP, blockstate.func_200016_a(worldReader, blockpos));
			return opacity < worldReader.func_201572_C();
		}
	}

	private static boolean func_220256_c(BlockState state, IWorldReader worldReader, BlockPos pos) {
		BlockPos blockpos = pos.func_177984_a();
		// Also refuses spreading beneath a fluid in the tested tag.
		return func_220257_b(state, worldReader, pos) && !worldReader.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a);
	}

	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
		if (!func_220257_b(state, worldIn, pos)) {
			// Returns without reverting when the area within 3 blocks is not loaded.
			if (!worldIn.isAreaLoaded(pos, 3)) return; // avoid touching unloaded chunks around this block
			worldIn.func_175656_a(pos, BlockInit.FUNGAL_DIRT.get().func_176223_P());
		} else {
			if (worldIn.func_201696_r(pos.func_177984_a()) >= 9) {
				BlockState blockstate = this.func_176223_P();

				for(int i = 0; i < 4; ++i) {
					// Offsets span x and z from -1 to 1 and y from -3 to 1, so the four tries
					// sample a 3 by 5 by 3 box around the block.
					BlockPos blockpos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);
					if (worldIn.func_180495_p(blockpos).func_177230_c() == BlockInit.FUNGAL_DIRT.get() && func_220256_c(blockstate, worldIn, blockpos)) {
						// The flag is set when the block above the target is the same block type
						// that func_220257_b checks for a snow layer.
						worldIn.func_175656_a(blockpos, blockstate.func_206870_a(field_196382_a, worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150433_aE));
					}
				}
			}

		}
	}

	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		return true;
	}
}
