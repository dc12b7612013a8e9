/*
 * Carves cave-like passages through a chunk by extending the base cave carver with fixed tuning
 * values and its own per-block step. Each visited block is marked in a chunk-local bitmask so it
 * is handled only once, and blocks passing func_222706_a are replaced based on height.
 */
package com.syvozo.worldsalad.world.gen.carvers;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.Dynamic;
import com.syvozo.worldsalad.init.BlockInit;

import java.util.BitSet;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class HyphaeAcidOceanCarver extends CaveWorldCarver
{
	public HyphaeAcidOceanCarver(Function<Dynamic<?>, ? extends ProbabilityConfig> configIn)
	{
		super(configIn, 30);
		this.field_222718_j = ImmutableSet.of(BlockInit.TOUGH_HYPHAE.get(), BlockInit.FUNGAL_DIRT.get(), BlockInit.GLOWING_HYCELIUM.get(), BlockInit.MUD.get(), BlockInit.GLOWING_CORAL.get());
	}

	@Override
	protected int func_222726_b(Random rand)
	{
		// Random.nextInt throws if field_222720_l is not positive.
		return rand.nextInt(field_222720_l);
	}

	@Override
	protected int func_222724_a()
	{
		return 10;
	}

	@Override
	protected float func_222722_a(Random rand)
	{
		// Yields a value in [0, 6); the trailing multiply by 1.0 leaves it unchanged.
		return (rand.nextFloat() * 5.0F + rand.nextFloat()) * 1.0F;
	}

	@Override
	protected double func_222725_b()
	{
		return 1.0D;
	}

	@Override
	protected boolean func_225556_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random rand, BlockPos.Mutable pos, BlockPos.Mutable p_225556_6_, BlockPos.Mutable p_225556_7_, int seaLevel, int chunkX, int chunkZ, int worldX, int worldZ, int xO, int y, int zO, AtomicBoolean hasGrass)
	{
		// xO and zO take four bits each, so both must be 0–15; e.g. xO=3, zO=2, y=40 gives
		// 3|32|10240 = 10275.
		int bitIndex = xO | zO << 4 | y << 8;
		if (carvingMask.get(bitIndex)) {
			return false;
		} else {
			carvingMask.set(bitIndex);
			pos.func_181079_c(worldX, y, worldZ);
			if (func_222706_a(chunk.func_180495_p(pos))) {
				BlockState blockstate;
				// At y 31 and below the replacement comes from field_222716_h; above it,
				// field_222714_f is used.
				if (y <= 31) {
					blockstate = this.field_222716_h.func_206883_i();
				} else {
					blockstate = this.field_222714_f;
				}

				chunk.func_177436_a(pos, blockstate, false);
				return true;
			} else {
				return false;
			}
		}
	}
}
