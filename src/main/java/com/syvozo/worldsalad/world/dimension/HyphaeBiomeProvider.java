/*
 * Picks a biome for each position by seeding a fresh Random from its region's coordinates. The
 * same region always gets the same biome, and no map is stored. The set given to the superclass
 * drops any duplicates in the list.
 */
package com.syvozo.worldsalad.world.dimension;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * The hyphae dimension's biomes: each region of 16x16 noise positions (64x64 blocks) gets one of the
 * given biomes, picked from the region's coordinates.
 */
public class HyphaeBiomeProvider extends BiomeProvider {
	private final List<Biome> biomes;

	public HyphaeBiomeProvider(List<Biome> biomes) {
		super(new HashSet<>(biomes));
		this.biomes = biomes;
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		// x >> 4 rounds toward negative infinity, so x = -1 falls in region -1, not 0. The world
		// seed takes no part, so every world gets the same layout. An empty list makes nextInt(0)
		// throw, and a biome listed twice is picked twice as often.
		return biomes.get(new Random((x >> 4) * 341873128712L + (z >> 4) * 132897987541L).nextInt(biomes.size()));
	}
}
