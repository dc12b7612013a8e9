/*
 * Queues one tile entity type per machine on TILE_ENTITY_TYPES. Each supplier pairs a tile entity
 * constructor with one block from BlockInit and finishes the builder with func_206865_a(null). The
 * blocks are fetched with get() inside the suppliers, so the types can be built only once Forge
 * has registered blocks, which it does before tile entity types. Blocks such as DisplayStandBlock
 * then read these types back through their RegistryObjects.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.tileentity.AlloyFurnaceTileEntity;
import com.syvozo.worldsalad.tileentity.ArchaeologyStationTileEntity;
import com.syvozo.worldsalad.tileentity.FloatationBinTileEntity;
import com.syvozo.worldsalad.tileentity.KilnTileEntity;
import com.syvozo.worldsalad.tileentity.HydraulicPressTileEntity;
import com.syvozo.worldsalad.tileentity.IncensePlateTileEntity;
import com.syvozo.worldsalad.tileentity.LesserInfuserTileEntity;
import com.syvozo.worldsalad.tileentity.DeepFryerTileEntity;
import com.syvozo.worldsalad.tileentity.IndustrialGrinderTileEntity;
import com.syvozo.worldsalad.tileentity.SpinningWheelTileEntity;
import com.syvozo.worldsalad.tileentity.BoilerTileEntity;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;
import com.syvozo.worldsalad.tileentity.DistillerTileEntity;
import com.syvozo.worldsalad.tileentity.DistillingBarrelTileEntity;
import com.syvozo.worldsalad.tileentity.PolymerizationReactorTileEntity;
import com.syvozo.worldsalad.tileentity.SeedPressTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The machines' tile entity types, each valid for its machine block.
 */
public class TileEntityInit {

	/**
	 * Each entry's path is its machine's name under worldsalad; the entries reach the Forge
	 * registry only once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, "worldsalad");

	/**
	 * AlloyFurnaceTileEntity::new is handed over as a factory taking no arguments, so every tile
	 * entity class here needs a no-argument constructor. Only one block is passed, so the type is
	 * tied to that one block.
	 */
	public static final RegistryObject<TileEntityType<AlloyFurnaceTileEntity>> ALLOY_FURNACE = TILE_ENTITY_TYPES.register("alloy_furnace", () -> TileEntityType.Builder.func_223042_a(AlloyFurnaceTileEntity::new, BlockInit.ALLOY_FURNACE.get()).func_206865_a(null));
	/**
	 * A RegistryObject's get() fails if its entry is not registered yet, which is why each
	 * BlockInit lookup sits inside the lambda instead of in the field initializer.
	 */
	public static final RegistryObject<TileEntityType<KilnTileEntity>> KILN = TILE_ENTITY_TYPES.register("kiln", () -> TileEntityType.Builder.func_223042_a(KilnTileEntity::new, BlockInit.KILN.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<FloatationBinTileEntity>> FLOATATION_BIN = TILE_ENTITY_TYPES.register("floatation_bin", () -> TileEntityType.Builder.func_223042_a(FloatationBinTileEntity::new, BlockInit.FLOATATION_BIN.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<ArchaeologyStationTileEntity>> ARCHAEOLOGY_STATION = TILE_ENTITY_TYPES.register("archaeology_station", () -> TileEntityType.Builder.func_223042_a(ArchaeologyStationTileEntity::new, BlockInit.ARCHAEOLOGY_STATION.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<HydraulicPressTileEntity>> HYDRAULIC_PRESS = TILE_ENTITY_TYPES.register("hydraulic_press", () -> TileEntityType.Builder.func_223042_a(HydraulicPressTileEntity::new, BlockInit.HYDRAULIC_PRESS.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<LesserInfuserTileEntity>> LESSER_INFUSER = TILE_ENTITY_TYPES.register("lesser_infuser", () -> TileEntityType.Builder.func_223042_a(LesserInfuserTileEntity::new, BlockInit.LESSER_INFUSER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<DeepFryerTileEntity>> DEEP_FRYER = TILE_ENTITY_TYPES.register("deep_fryer", () -> TileEntityType.Builder.func_223042_a(DeepFryerTileEntity::new, BlockInit.DEEP_FRYER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<IndustrialGrinderTileEntity>> INDUSTRIAL_GRINDER = TILE_ENTITY_TYPES.register("industrial_grinder", () -> TileEntityType.Builder.func_223042_a(IndustrialGrinderTileEntity::new, BlockInit.INDUSTRIAL_GRINDER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<SpinningWheelTileEntity>> SPINNING_WHEEL = TILE_ENTITY_TYPES.register("spinning_wheel", () -> TileEntityType.Builder.func_223042_a(SpinningWheelTileEntity::new, BlockInit.SPINNING_WHEEL.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<BoilerTileEntity>> BOILER = TILE_ENTITY_TYPES.register("boiler", () -> TileEntityType.Builder.func_223042_a(BoilerTileEntity::new, BlockInit.BOILER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<DistillerTileEntity>> DISTILLER = TILE_ENTITY_TYPES.register("distiller", () -> TileEntityType.Builder.func_223042_a(DistillerTileEntity::new, BlockInit.DISTILLER.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<DistillingBarrelTileEntity>> DISTILLING_BARREL = TILE_ENTITY_TYPES.register("distilling_barrel", () -> TileEntityType.Builder.func_223042_a(DistillingBarrelTileEntity::new, BlockInit.DISTILLING_BARREL.get()).func_206865_a(null));
	/**
	 * The declared TileEntityType<PolymerizationReactorTileEntity> must match the class the
	 * factory builds, or the assignment does not compile.
	 */
	public static final RegistryObject<TileEntityType<PolymerizationReactorTileEntity>> POLYMERIZATION_REACTOR = TILE_ENTITY_TYPES.register("polymerization_reactor", () -> TileEntityType.Builder.func_223042_a(PolymerizationReactorTileEntity::new, BlockInit.POLYMERIZATION_REACTOR.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<SeedPressTileEntity>> SEED_PRESS = TILE_ENTITY_TYPES.register("seed_press", () -> TileEntityType.Builder.func_223042_a(SeedPressTileEntity::new, BlockInit.SEED_PRESS.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<IncensePlateTileEntity>> INCENSE_PLATE = TILE_ENTITY_TYPES.register("incense_plate", () -> TileEntityType.Builder.func_223042_a(IncensePlateTileEntity::new, BlockInit.INCENSE_PLATE.get()).func_206865_a(null));
	/**
	 * DisplayStandBlock.createTileEntity builds its tile entity from this type through
	 * DISPLAY_STAND.get(), so that call works only after this entry is registered.
	 */
	public static final RegistryObject<TileEntityType<DisplayStandTileEntity>> DISPLAY_STAND = TILE_ENTITY_TYPES.register("display_stand", () -> TileEntityType.Builder.func_223042_a(DisplayStandTileEntity::new, BlockInit.DISPLAY_STAND.get()).func_206865_a(null));
}
