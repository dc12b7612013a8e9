/*
 * Checks the biomes after ModLoader.load() has run common setup. allows() asserts whether a biome
 * permits each of several structures, and features() lists a biome's features in one decoration
 * stage. Structures are passed as Suppliers so that get() runs only inside allows(), after
 * loading. Both tests only read the registered biomes, so their order does not matter.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BiomeInit;
import com.syvozo.worldsalad.init.FeatureInit;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** G1: after common setup, the biomes hold the structures and features StructureGen gives them. */
class StructureGenTest {

	@BeforeAll
	static void start() throws Exception {
		// Loaded once for the class; both tests read the biome state it sets up.
		ModLoader.load();
	}

	@SafeVarargs
	static void allows(Biome biome, boolean allowed, Supplier<Structure<?>>... structures) {
		for (Supplier<Structure<?>> s : structures) {
			// The message names the biome and the structure, so a failure points at the exact
			// pair.
			assertEquals(allowed, biome.func_201858_a(s.get()), biome.getRegistryName() + " " + s.get().func_143025_a());
		}
	}

	static List<Feature<?>> features(Biome biome, GenerationStage.Decoration stage) {
		// Each configured feature is unwrapped through field_222737_a to its feature, so lists can
		// be compared with the registered feature objects.
		return biome.func_203607_a(stage).stream().map(f -> f.field_222737_a).collect(Collectors.toList());
	}

	@Test
	void setupAddsEachStructureToTheBiomesItsRulesName() {
		Biome forest = BiomeInit.MUSHROOM_FOREST_BIOME.get(), flats = BiomeInit.MUSHROOM_CANYON_FLATS_BIOME.get();
		// Each biome is checked both ways, so an extra permission fails as surely as a missing
		// one. For example, the oil well is allowed in the flats, the acid ocean and
		// Biomes.field_76772_c, but not in the mushroom forest or Biomes.field_76778_j.
		allows(forest, true, FeatureInit.ANCIENT_HYPHAE_SHRINE::get, FeatureInit.WRAITH_MUSH_ROOM::get, FeatureInit.EXOSKELETON_MUSH_ROOM::get,
				FeatureInit.SHROOMHOUSE::get, FeatureInit.EMPTY_SHROOMHOUSE::get);
		allows(forest, false, FeatureInit.OIL_WELL::get, FeatureInit.MUSHROCK::get);
		allows(flats, true, FeatureInit.MUSHROCK::get, FeatureInit.ANT_HIVE::get, FeatureInit.OIL_WELL::get);
		allows(flats, false, FeatureInit.SHROOMHOUSE::get, FeatureInit.ANCIENT_HYPHAE_SHRINE::get);
		allows(BiomeInit.ACID_OCEAN_BIOME.get(), true, FeatureInit.WRAITH_MUSH_ROOM::get, FeatureInit.OIL_WELL::get);
		allows(BiomeInit.ACID_OCEAN_BIOME.get(), false, FeatureInit.ANCIENT_HYPHAE_SHRINE::get);
		allows(Biomes.field_76778_j, true, FeatureInit.NETHER_SHRINE::get);
		allows(Biomes.field_76778_j, false, FeatureInit.OIL_WELL::get);
		allows(Biomes.field_76772_c, true, FeatureInit.OIL_WELL::get);
		allows(Biomes.field_76772_c, false, FeatureInit.SHROOMHOUSE::get, FeatureInit.NETHER_SHRINE::get);
	}

	@Test
	void everyBiomeGetsTheStructureFeaturesAndOnlyTheGlowingMushroomBiomeTheLumboo() {
		// Runs over every registered biome, vanilla ones included, not only the mod's.
		for (Biome biome : ForgeRegistries.BIOMES) {
			// Every biome holds exactly 9 surface structure features, whatever structures it
			// permits. The biome's name labels the failure.
			assertEquals(9, features(biome, GenerationStage.Decoration.SURFACE_STRUCTURES).size(), biome.getRegistryName().toString());
			// The underground stage must hold the nether shrine and nothing else.
			assertEquals(Arrays.asList(FeatureInit.NETHER_SHRINE.get()), features(biome, GenerationStage.Decoration.UNDERGROUND_STRUCTURES));
			// The lumboo is expected in vegetal decoration of the glowing mushroom biome and of no
			// other biome.
			assertEquals(biome == BiomeInit.GLOWING_MUSHROOM_BIOME.get(), features(biome, GenerationStage.Decoration.VEGETAL_DECORATION).contains(FeatureInit.LUMBOO.get()));
		}
		assertTrue(features(Biomes.field_76772_c, GenerationStage.Decoration.SURFACE_STRUCTURES).contains(FeatureInit.OIL_WELL.get()));
		assertFalse(features(Biomes.field_76772_c, GenerationStage.Decoration.SURFACE_STRUCTURES).contains(FeatureInit.NETHER_SHRINE.get()));
	}
}
