package com.syvozo.worldsalad;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.EffectInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.SoundInit;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by the loader: registers every DeferredRegister on the mod
 * event bus.
 */
@Mod("worldsalad")
public class WorldSalad {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final ResourceLocation HYPHAE_DIM_TYPE = new ResourceLocation("worldsalad", "hyphae");

	public WorldSalad() {
		final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		BlockInit.BLOCKS.register(modEventBus);
		ItemInit.ITEMS.register(modEventBus);
		RecipeSerializerInit.RECIPE_SERIALIZERS.register(modEventBus);
		EffectInit.EFFECTS.register(modEventBus);
		EntityInit.ENTITY_TYPES.register(modEventBus);
		SoundInit.SOUNDS.register(modEventBus);
	}
}
