package com.syvozo.worldsalad.world.biomes;

import net.minecraft.world.biome.Biome;

/**
 * The mod's biomes, in their plainest form: what they hold comes from StructureGen and BiomeInit.
 */
public class HyphaeBiome extends Biome {

	public HyphaeBiome() {
		super(new Biome.Builder());
	}
}
