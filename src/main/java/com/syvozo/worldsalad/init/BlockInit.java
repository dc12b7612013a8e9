package com.syvozo.worldsalad.init;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks, each registered with its block item under the same name.
 */
public class BlockInit {

	public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "worldsalad");

	public static final RegistryObject<Block> ADOBE_BLOCK = register("adobe_block", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> MOLDY_HYPHAE_COBBLESTONE = register("moldy_hyphae_cobblestone", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));

	private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
		RegistryObject<T> registered = BLOCKS.register(name, block);
		ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}
}
