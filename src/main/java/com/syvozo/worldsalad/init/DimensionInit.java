/*
 * Registers the single ModDimension whose factory creates HyphaeDimension instances for the hyphae
 * dimension.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.world.dimension.HyphaeDimension;

import net.minecraftforge.common.ModDimension;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The hyphae dimension, registered as a dimension type under WorldSalad.HYPHAE_DIM_TYPE.
 */
public class DimensionInit {

	public static final DeferredRegister<ModDimension> MOD_DIMENSIONS = new DeferredRegister<>(ForgeRegistries.MOD_DIMENSIONS, "worldsalad");

	/**
	 * ModDimension.withFactory takes a function of World and DimensionType, so HyphaeDimension
	 * needs a constructor taking those two for ::new to fit.
	 */
	public static final RegistryObject<ModDimension> HYPHAE_DIM = MOD_DIMENSIONS.register("hyphae", () -> ModDimension.withFactory(HyphaeDimension::new));
}
