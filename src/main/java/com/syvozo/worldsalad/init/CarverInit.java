/*
 * Registers one world carver, acid_ocean, built by HyphaeAcidOceanCarver and configured with
 * ProbabilityConfig.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.world.gen.carvers.HyphaeAcidOceanCarver;

import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's world carvers.
 */
public class CarverInit {

	public static final DeferredRegister<WorldCarver<?>> CARVERS = new DeferredRegister<>(ForgeRegistries.WORLD_CARVERS, "worldsalad");

	/**
	 * The method reference ProbabilityConfig::func_214645_a goes to the carver's constructor as
	 * is. The field's type ties this carver to ProbabilityConfig.
	 */
	public static final RegistryObject<WorldCarver<ProbabilityConfig>> ACID_OCEAN_CARVER = CARVERS.register("acid_ocean", () -> new HyphaeAcidOceanCarver(ProbabilityConfig::func_214645_a));
}
