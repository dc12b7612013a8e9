package com.syvozo.worldsalad.init;

import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.item.BlockNamedItem;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items; each block's item is registered here too, by BlockInit.
 */
public class ItemInit {

	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "worldsalad");

	public static final RegistryObject<Item> GHOST_GRAPES = ITEMS.register("ghost_grapes", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> HOTCOFFEE_SEED = ITEMS.register("hotcoffee_seed", () -> new BlockNamedItem(BlockInit.HOTCOFFEE_CROP.get(), new Item.Properties()));
	public static final RegistryObject<Item> PASSION_FRUIT_SEEDS = ITEMS.register("passion_fruit_seeds", () -> new BlockNamedItem(BlockInit.PASSION_VINE_CROP.get(), new Item.Properties()));
}
