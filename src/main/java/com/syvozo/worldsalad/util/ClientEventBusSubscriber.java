/*
 * Hooks client-only setup into mod loading. When client setup runs, clientSetup does four things:
 * it pairs each menu container type with a screen factory, assigns render layers to the mod's
 * fluids and to blocks that need a non-default layer, attaches a renderer factory to each custom
 * entity type, and binds the display stand's block entity renderer. Every entry reads its
 * registered object through .get() on the Init holders, which resolve because client setup fires
 * after the registry events.
 */
package com.syvozo.worldsalad.util;

import com.syvozo.worldsalad.client.entity.render.AntQueenGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BioluminaryGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BioluminescentHorrorGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BluecapGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BrowncapGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.CordycepsAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.DragonflyGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.ExoskeletonGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.FungalZombieGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.GiantToadGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.InfectedQueenGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.MacrobeGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.MothRender;
import com.syvozo.worldsalad.client.entity.render.RedcapGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.RockMonsterGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.SoldierAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.TraderAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.UrchinRender;
import com.syvozo.worldsalad.client.entity.render.WorkerAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.WraithGeoRenderer;
import com.syvozo.worldsalad.client.gui.AlloyFurnaceScreen;
import com.syvozo.worldsalad.client.gui.ArchaeologyStationScreen;
import com.syvozo.worldsalad.client.gui.BoilerScreen;
import com.syvozo.worldsalad.client.gui.DeepFryerScreen;
import com.syvozo.worldsalad.client.gui.DisplayStandScreen;
import com.syvozo.worldsalad.client.gui.DistillerScreen;
import com.syvozo.worldsalad.client.gui.DistillingBarrelScreen;
import com.syvozo.worldsalad.client.gui.FloatationBinScreen;
import com.syvozo.worldsalad.client.gui.HydraulicPressScreen;
import com.syvozo.worldsalad.client.gui.IndustrialGrinderScreen;
import com.syvozo.worldsalad.client.gui.KilnScreen;
import com.syvozo.worldsalad.client.gui.LesserInfuserScreen;
import com.syvozo.worldsalad.client.gui.PolymerizationReactorScreen;
import com.syvozo.worldsalad.client.gui.SeedPressScreen;
import com.syvozo.worldsalad.client.gui.SpinningWheelScreen;
import com.syvozo.worldsalad.client.tileentity.renderer.DisplayStandRenderer;
import com.syvozo.worldsalad.container.AlloyFurnaceContainer;
import com.syvozo.worldsalad.container.ArchaeologyStationContainer;
import com.syvozo.worldsalad.container.BoilerContainer;
import com.syvozo.worldsalad.container.DeepFryerContainer;
import com.syvozo.worldsalad.container.DisplayStandContainer;
import com.syvozo.worldsalad.container.DistillerContainer;
import com.syvozo.worldsalad.container.DistillingBarrelContainer;
import com.syvozo.worldsalad.container.FloatationBinContainer;
import com.syvozo.worldsalad.container.HydraulicPressContainer;
import com.syvozo.worldsalad.container.IndustrialGrinderContainer;
import com.syvozo.worldsalad.container.KilnContainer;
import com.syvozo.worldsalad.container.LesserInfuserContainer;
import com.syvozo.worldsalad.container.PolymerizationReactorContainer;
import com.syvozo.worldsalad.container.SeedPressContainer;
import com.syvozo.worldsalad.container.SpinningWheelContainer;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.FluidInit;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "worldsalad", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusSubscriber {

	/**
	 * FMLClientSetupEvent is a mod-lifecycle event that fires once during startup, after
	 * registration, so each .get() below returns the object that was already registered.
	 */
	@SubscribeEvent
	public static void clientSetup(final FMLClientSetupEvent event) {
		// Each line maps one container type to a lambda that takes the container, the player
		// inventory and the title. The cast must name the class that this container type actually
		// creates. Pairing a type with the wrong class still compiles, but it throws
		// ClassCastException when that menu opens. A new machine menu needs a ContainerInit entry,
		// a screen class with this three-argument constructor, and a line here.
		ScreenManager.func_216911_a(ContainerInit.DEEP_FRYER.get(), (container, playerInventory, title) -> new DeepFryerScreen((DeepFryerContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.SEED_PRESS.get(), (container, playerInventory, title) -> new SeedPressScreen((SeedPressContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.SPINNING_WHEEL.get(), (container, playerInventory, title) -> new SpinningWheelScreen((SpinningWheelContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.KILN.get(), (container, playerInventory, title) -> new KilnScreen((KilnContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.LESSER_INFUSER.get(), (container, playerInventory, title) -> new LesserInfuserScreen((LesserInfuserContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.HYDRAULIC_PRESS.get(), (container, playerInventory, title) -> new HydraulicPressScreen((HydraulicPressContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.ARCHAEOLOGY_STATION.get(), (container, playerInventory, title) -> new ArchaeologyStationScreen((ArchaeologyStationContainer)container, playerInventory, title));
		// The display stand also gets a block entity renderer at the end of this method, separate
		// from this menu screen.
		ScreenManager.func_216911_a(ContainerInit.DISPLAY_STAND.get(), (container, playerInventory, title) -> new DisplayStandScreen((DisplayStandContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.ALLOY_FURNACE.get(), (container, playerInventory, title) -> new AlloyFurnaceScreen((AlloyFurnaceContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.INDUSTRIAL_GRINDER.get(), (container, playerInventory, title) -> new IndustrialGrinderScreen((IndustrialGrinderContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.FLOATATION_BIN.get(), (container, playerInventory, title) -> new FloatationBinScreen((FloatationBinContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.DISTILLING_BARREL.get(), (container, playerInventory, title) -> new DistillingBarrelScreen((DistillingBarrelContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.BOILER.get(), (container, playerInventory, title) -> new BoilerScreen((BoilerContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.DISTILLER.get(), (container, playerInventory, title) -> new DistillerScreen((DistillerContainer)container, playerInventory, title));
		ScreenManager.func_216911_a(ContainerInit.POLYMERIZATION_REACTOR.get(), (container, playerInventory, title) -> new PolymerizationReactorScreen((PolymerizationReactorContainer)container, playerInventory, title));
		
		// Fluid render layers are set per Fluid object, and each fluid exists as a _FLOWING and a
		// _FLUID variant, so both need the call. A variant left out would draw with the default
		// layer while its partner uses func_228645_f_. All four fluids here use that same call.
		RenderTypeLookup.setRenderLayer(FluidInit.VEGETABLE_OIL_FLOWING.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.VEGETABLE_OIL_FLUID.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.ACID_FLOWING.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.ACID_FLUID.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.ETHANOL_FLOWING.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.ETHANOL_FLUID.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.PINE_OIL_FLOWING.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(FluidInit.PINE_OIL_FLUID.get(), RenderType.func_228645_f_());
		
		// Any block not listed here keeps the default layer. Both layer calls used below are
		// chosen per block, and a block's textures only show as intended with the matching call.
		// The glowing mushrooms and their mushroom blocks use the translucent layer, while the
		// plants from the sapling on use the cutout layer.
		RenderTypeLookup.setRenderLayer(BlockInit.BLUE_GLOWING_MUSHROOM.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.PINK_GLOWING_MUSHROOM.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.GREEN_GLOWING_MUSHROOM.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.BLUE_MUSHROOM_BLOCK.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.PINK_MUSHROOM_BLOCK.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.GREEN_MUSHROOM_BLOCK.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.WILLOW_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.MADRONE_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.TALL_LUMGRASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.FOUNTAIN_GRASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.MOLD_GROWTH.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.LUMGRASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.FUNGRASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.ROTTING_GRASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.TALL_FUNGRASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.GHOST_GRAPE_BUSH.get(), RenderType.func_228643_e_());
		
		// Doors and trapdoors for both wood types use func_228643_e_, like the plants. Each door
		// and trapdoor is its own block, so a new wood type needs both of its lines added here.
		RenderTypeLookup.setRenderLayer(BlockInit.WILLOW_DOOR.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.WILLOW_TRAPDOOR.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.MADRONE_DOOR.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.MADRONE_TRAPDOOR.get(), RenderType.func_228643_e_());
		
		// The machine blocks in this group do not share one layer. Spinning wheel and
		// polymerization reactor use the cutout layer, while deep fryer and floatation bin use
		// the translucent layer. Each follows its own model, so a new machine must pick its call
		// individually.
		RenderTypeLookup.setRenderLayer(BlockInit.DRY_REED.get(), RenderType.func_228643_e_());
		// This is the first machine block that the comment above describes. The machine entries
		// are spread through this list rather than grouped: DEEP_FRYER comes next, and
		// FLOATATION_BIN and POLYMERIZATION_REACTOR come near the end.
		RenderTypeLookup.setRenderLayer(BlockInit.SPINNING_WHEEL.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.DEEP_FRYER.get(), RenderType.func_228645_f_());
		// Amber glass and its pane are two separate blocks, and both take func_228645_f_, so the
		// pane gets the same layer as the full block.
		RenderTypeLookup.setRenderLayer(BlockInit.AMBER_GLASS.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.AMBER_GLASS_PANE.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.HOTCOFFEE_CROP.get(), RenderType.func_228643_e_());
		// The potted saplings are block objects separate from the saplings listed earlier, so each
		// needs its own call. Giving a sapling a layer does not cover its potted form.
		RenderTypeLookup.setRenderLayer(BlockInit.POTTED_WILLOW_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.POTTED_MADRONE_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.LICHEN.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.ESSENCE_CATALYST.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.PASSION_VINE_CROP.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.PASSION_FRUIT_BLOCK.get(), RenderType.func_228643_e_());
		// MADRONE_LEAVES and each _LEAF_PILE entry below are separate block objects. Every pile,
		// including the ones named after other trees, is therefore listed on its own with
		// func_228643_e_.
		RenderTypeLookup.setRenderLayer(BlockInit.MADRONE_LEAVES.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.MADRONE_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.OAK_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.DARK_OAK_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.ACACIA_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.SPRUCE_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.BIRCH_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.WILLOW_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.JUNGLE_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.BROWN_LEAF_PILE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.FLOATATION_BIN.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(BlockInit.POLYMERIZATION_REACTOR.get(), RenderType.func_228643_e_());
		// LUMBOO and PRICKLEWEED close the block list. A new block that needs a non-default layer
		// is added to this sequence.
		RenderTypeLookup.setRenderLayer(BlockInit.LUMBOO.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(BlockInit.PRICKLEWEED.get(), RenderType.func_228643_e_());
		
        // Each entity type gets a constructor reference rather than an instance. The registry
        // keeps that factory and calls it later with the entity renderer manager, so the renderer
        // is built when rendering is set up, not at this line. The renderer's constructor must fit
        // the factory's signature, or the line does not compile.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ROCK_MONSTER.get(), RockMonsterGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MOTH.get(), MothRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.URCHIN.get(), UrchinRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.EXOSKELETON.get(), ExoskeletonGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.TRADER_ANT.get(), TraderAntGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SOLDIER_ANT.get(), SoldierAntGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.WRAITH.get(), WraithGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.WORKER_ANT.get(), WorkerAntGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CORDYCEPS_ANT.get(), CordycepsAntGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FUNGAL_ZOMBIE.get(), FungalZombieGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MACROBE.get(), MacrobeGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.REDCAP.get(), RedcapGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BROWNCAP.get(), BrowncapGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BLUECAP.get(), BluecapGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.GIANT_TOAD.get(), GiantToadGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DRAGONFLY.get(), DragonflyGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BIOLUMINARY.get(), BioluminaryGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BIOLUMINESCENT_HORROR.get(), BioluminescentHorrorGeoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.INFECTED_QUEEN.get(), InfectedQueenGeoRenderer::new);
        // This method registers no renderer for an entity type that is not listed here, so a new
        // entity type needs its own line.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ANT_QUEEN.get(), AntQueenGeoRenderer::new);

		// Only the display stand's block entity type is bound to a custom renderer here. As with
		// the entity renderers, DisplayStandRenderer::new is a factory that ClientRegistry calls
		// later, so its constructor has to accept the argument that factory type supplies.
		ClientRegistry.bindTileEntityRenderer(TileEntityInit.DISPLAY_STAND.get(), DisplayStandRenderer::new);
	}
}
