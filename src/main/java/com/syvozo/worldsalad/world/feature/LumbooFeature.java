/*
 * Places a world-generation lumboo stalk. It returns false without touching the world unless the
 * spot is air above glowing hycelium and the probability roll passes. It then draws a height,
 * shortens it to the free air above, and writes each block from the bottom up. Each block's leaves
 * and stage are set by its distance from the top.
 */
package com.syvozo.worldsalad.world.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.objects.blocks.LumbooBlock;

import net.minecraft.block.BlockState;
import net.minecraft.state.properties.BambooLeaves;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.ProbabilityConfig;

/**
 * With its configured probability, grows a lumboo stalk on glowing hycelium: leaves taper from
 * large at the top to none, and the top is fully grown.
 */
public class LumbooFeature extends Feature<ProbabilityConfig> {

	public LumbooFeature(Function<Dynamic<?>, ? extends ProbabilityConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ProbabilityConfig config) {
		// The float is drawn only when both block checks pass, since || stops at the first true
		// test. With a probability of 0.3, any roll of 0.3 or more skips.
		if (!worldIn.func_180495_p(pos).func_196958_f() || worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() != BlockInit.GLOWING_HYCELIUM.get()
				|| rand.nextFloat() >= config.field_203622_a) {
			return false;
		}
		// Draws from 5 to 12 blocks.
		int drawn = 5 + rand.nextInt(8);
		// A roof cuts the stalk, so its top, with the leaves and the stage, is the last free block.
		int height = 0;
		// pos itself was checked to be air, so height is at least 1.
		while (height < drawn && worldIn.func_180495_p(pos.func_177981_b(height)).func_196958_f()) {
			height++;
		}
		// Every block shares age 1; only leaves and stage differ per block.
		BlockState stalk = BlockInit.LUMBOO.get().func_176223_P().func_206870_a(LumbooBlock.PROPERTY_AGE, 1);
		for (int i = 0; i < height; i++) {
			int fromTop = height - 1 - i;
			// For a stalk of 5, the top two blocks get large leaves, the third from the top small
			// leaves, and the bottom two none. A stalk of 1 is a single block with large leaves.
			BambooLeaves leaves = fromTop < 2 ? BambooLeaves.LARGE : fromTop == 2 ? BambooLeaves.SMALL : BambooLeaves.NONE;
			// Flag 2 sends the change to clients without updating neighbouring blocks. Only the
			// top block gets stage 1.
			worldIn.func_180501_a(pos.func_177981_b(i), stalk.func_206870_a(LumbooBlock.PROPERTY_LUMBOO_LEAVES, leaves).func_206870_a(LumbooBlock.PROPERTY_STAGE, fromTop == 0 ? 1 : 0), 2);
		}
		return true;
	}
}
