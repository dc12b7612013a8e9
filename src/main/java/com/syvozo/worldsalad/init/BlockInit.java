package com.syvozo.worldsalad.init;

import java.util.function.Supplier;

import com.syvozo.worldsalad.objects.blocks.MushrineBlock;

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

	public static final RegistryObject<Block> FUNGAL_DIRT = register("fungal_dirt", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> GLOWING_CORAL = register("glowing_coral", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> GLOWING_HYCELIUM = register("glowing_hycelium", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> MUD = register("mud", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> TOUGH_HYPHAE = register("tough_hyphae", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<MushrineBlock> MUSHRINE = register("mushrine", () -> new MushrineBlock(Block.Properties.func_200945_a(Material.field_151576_e)));

	private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
		RegistryObject<T> registered = BLOCKS.register(name, block);
		ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}
}
