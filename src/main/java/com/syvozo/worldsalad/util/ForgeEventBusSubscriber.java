/*
 * Registers the HYPHAE_DIM dimension from DimensionInit whenever RegisterDimensionsEvent fires. It
 * calls DimensionManager.registerDimension only when the func_193417_a lookup for
 * WorldSalad.HYPHAE_DIM_TYPE returns null, and it logs a message on every firing.
 */
package com.syvozo.worldsalad.util;

import com.syvozo.worldsalad.WorldSalad;
import com.syvozo.worldsalad.init.DimensionInit;

import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Unlike the client subscriber, this class uses Bus.FORGE with no Dist value, so it is subscribed
 * on both client and server.
 */
@Mod.EventBusSubscriber(modid = "worldsalad", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventBusSubscriber
{   
   @SubscribeEvent
   public static void registerDimensions(RegisterDimensionsEvent event)
   {
      if (DimensionType.func_193417_a(WorldSalad.HYPHAE_DIM_TYPE) == null)
      {
         DimensionManager.registerDimension(WorldSalad.HYPHAE_DIM_TYPE, DimensionInit.HYPHAE_DIM.get(), null, false);
      }
      WorldSalad.LOGGER.info("Dimensions Registered");
   }
}
