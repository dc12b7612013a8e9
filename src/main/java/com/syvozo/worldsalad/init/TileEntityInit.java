package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.tileentity.AlloyFurnaceTileEntity;
import com.syvozo.worldsalad.tileentity.ArchaeologyStationTileEntity;
import com.syvozo.worldsalad.tileentity.FloatationBinTileEntity;
import com.syvozo.worldsalad.tileentity.KilnTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The machines' tile entity types, each valid for its machine block.
 */
public class TileEntityInit {

	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, "worldsalad");

	public static final RegistryObject<TileEntityType<AlloyFurnaceTileEntity>> ALLOY_FURNACE = TILE_ENTITY_TYPES.register("alloy_furnace", () -> TileEntityType.Builder.func_223042_a(AlloyFurnaceTileEntity::new, BlockInit.ALLOY_FURNACE.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<KilnTileEntity>> KILN = TILE_ENTITY_TYPES.register("kiln", () -> TileEntityType.Builder.func_223042_a(KilnTileEntity::new, BlockInit.KILN.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<FloatationBinTileEntity>> FLOATATION_BIN = TILE_ENTITY_TYPES.register("floatation_bin", () -> TileEntityType.Builder.func_223042_a(FloatationBinTileEntity::new, BlockInit.FLOATATION_BIN.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<ArchaeologyStationTileEntity>> ARCHAEOLOGY_STATION = TILE_ENTITY_TYPES.register("archaeology_station", () -> TileEntityType.Builder.func_223042_a(ArchaeologyStationTileEntity::new, BlockInit.ARCHAEOLOGY_STATION.get()).func_206865_a(null));
}
