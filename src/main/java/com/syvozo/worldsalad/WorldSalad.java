/*
 * Sets the mod up in two phases. The constructor hands every content register to the mod bus.
 * Later, setup wires world generation using the entries those registers produced, so setup depends
 * on the constructor having run first.
 */
package com.syvozo.worldsalad;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.syvozo.worldsalad.init.BiomeInit;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.CarverInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.init.DimensionInit;
import com.syvozo.worldsalad.init.EffectInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.FeatureInit;
import com.syvozo.worldsalad.init.FluidInit;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.SoundInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.world.gen.StructureGen;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by the loader: registers every DeferredRegister on the mod
 * event bus, and in common setup adds the structures, the features and the acid ocean's carver to
 * the biomes.
 */
@Mod("worldsalad")
@Mod.EventBusSubscriber(modid = "worldsalad", bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorldSalad {
	/**
	 * Shared logger; getLogger with no argument names it after WorldSalad.
	 */
	public static final Logger LOGGER = LogManager.getLogger();
	public static final ResourceLocation HYPHAE_DIM_TYPE = new ResourceLocation("worldsalad", "hyphae");

	public WorldSalad() {
		// Registers must join this bus during construction, before the loader fires its registry
		// events, or their entries never reach the game.
		final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		BlockInit.BLOCKS.register(modEventBus);
		ItemInit.ITEMS.register(modEventBus);
		RecipeSerializerInit.RECIPE_SERIALIZERS.register(modEventBus);
		EffectInit.EFFECTS.register(modEventBus);
		FluidInit.FLUIDS.register(modEventBus);
		TileEntityInit.TILE_ENTITY_TYPES.register(modEventBus);
		ContainerInit.CONTAINER_TYPES.register(modEventBus);
		CarverInit.CARVERS.register(modEventBus);
		FeatureInit.FEATURES.register(modEventBus);
		BiomeInit.BIOMES.register(modEventBus);
		DimensionInit.MOD_DIMENSIONS.register(modEventBus);
		EntityInit.ENTITY_TYPES.register(modEventBus);
		SoundInit.SOUNDS.register(modEventBus);
	}

	/**
	 * The method is static and sits on the mod bus through the class's EventBusSubscriber
	 * annotation, so no instance has to be registered.
	 */
	@SubscribeEvent
	public static void setup(final FMLCommonSetupEvent event) {
		StructureGen.generateStructures();
		// RegistryObject.get needs the registers to be filled already, which is why this runs in
		// setup and not in the constructor. The acid ocean carver is added under the AIR carving
		// stage with a ProbabilityConfig of 0.15.
		BiomeInit.ACID_OCEAN_BIOME.get().func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(CarverInit.ACID_OCEAN_CARVER.get(), new ProbabilityConfig(0.15F)));
	}
}
