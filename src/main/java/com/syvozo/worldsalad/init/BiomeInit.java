/*
 * Deferred register for biomes under the worldsalad namespace. All eight entries come from the
 * same HyphaeBiome constructor, so here they differ only by registry name. Each RegistryObject
 * holds nothing until Forge's biome registry event runs the register.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.world.biomes.HyphaeBiome;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's biomes. The acid ocean gets its carver in common setup, once the carvers are registered.
 */
public class BiomeInit {

	public static final DeferredRegister<Biome> BIOMES = new DeferredRegister<>(ForgeRegistries.BIOMES, "worldsalad");

	/**
	 * Each supplier runs once at registration, so every entry becomes its own HyphaeBiome
	 * instance.
	 */
	public static final RegistryObject<Biome> DENSE_MUSHROOM_FOREST_BIOME = BIOMES.register("dense_mushroom_forest", HyphaeBiome::new);
	public static final RegistryObject<Biome> MUSHROOM_FOREST_BIOME = BIOMES.register("mushroom_forest", HyphaeBiome::new);
	public static final RegistryObject<Biome> GLOWING_MUSHROOM_BIOME = BIOMES.register("glowing_mushroom", HyphaeBiome::new);
	public static final RegistryObject<Biome> MILDEW_FOREST_BIOME = BIOMES.register("mildew_forest", HyphaeBiome::new);
	public static final RegistryObject<Biome> MOLD_TUNDRA_BIOME = BIOMES.register("mold_tundra", HyphaeBiome::new);
	public static final RegistryObject<Biome> MUSHROOM_CANYON_SHATTERED_BIOME = BIOMES.register("mushroom_canyon_shattered", HyphaeBiome::new);
	public static final RegistryObject<Biome> MUSHROOM_CANYON_FLATS_BIOME = BIOMES.register("mushroom_canyon_flats", HyphaeBiome::new);
	public static final RegistryObject<Biome> ACID_OCEAN_BIOME = BIOMES.register("acid_ocean", HyphaeBiome::new);
}
