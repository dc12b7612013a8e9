/*
 * Builds a rainy biome of the mushroom category from fixed surface-builder, depth, scale,
 * temperature, downfall and water colour values given to Biome.Builder.
 */
package com.syvozo.worldsalad.world.biomes;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

/**
 * The mod's biomes, in their plainest form: what they hold is added in common setup.
 */
public class HyphaeBiome extends Biome {

	public HyphaeBiome() {
		super(new Biome.Builder().func_222351_a(SurfaceBuilder.field_215396_G, SurfaceBuilder.field_215425_v).func_205415_a(Biome.RainType.RAIN)
				.func_205419_a(Biome.Category.MUSHROOM).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.9F).func_205417_d(1.0F)
				.func_205412_a(4159204).func_205413_b(329011));
	}
}
