package com.syvozo.worldsalad.init;

import java.util.function.Supplier;

import com.syvozo.worldsalad.objects.blocks.MoondustBlock;
import com.syvozo.worldsalad.objects.blocks.machines.AlloyFurnaceBlock;
import com.syvozo.worldsalad.objects.blocks.machines.ArchaeologyStationBlock;
import com.syvozo.worldsalad.objects.blocks.machines.FloatationBinBlock;
import com.syvozo.worldsalad.objects.blocks.machines.KilnBlock;
import com.syvozo.worldsalad.objects.blocks.machines.BoilerBlock;
import com.syvozo.worldsalad.objects.blocks.machines.DisplayStandBlock;
import com.syvozo.worldsalad.objects.blocks.machines.DistillerBlock;
import com.syvozo.worldsalad.objects.blocks.machines.DistillingBarrelBlock;
import com.syvozo.worldsalad.objects.blocks.machines.PolymerizationReactorBlock;
import com.syvozo.worldsalad.objects.blocks.machines.SeedPressBlock;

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

	// Machines; the alloy furnace and the kiln give this light while LIT.
	public static final RegistryObject<AlloyFurnaceBlock> ALLOY_FURNACE = register("alloy_furnace", () -> new AlloyFurnaceBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(13)));
	public static final RegistryObject<KilnBlock> KILN = register("kiln", () -> new KilnBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(13)));
	public static final RegistryObject<FloatationBinBlock> FLOATATION_BIN = register("floatation_bin", () -> new FloatationBinBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<ArchaeologyStationBlock> ARCHAEOLOGY_STATION = register("archaeology_station", () -> new ArchaeologyStationBlock(Block.Properties.func_200945_a(Material.field_151576_e)));

	// Sediments, which the archaeology station sifts
	public static final RegistryObject<Block> SHALE = register("shale", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> BLACK_SHALE = register("black_shale", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> SILT = register("silt", () -> new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
	public static final RegistryObject<MoondustBlock> MOONDUST = register("moondust", () -> new MoondustBlock(0xA9A9A9, Block.Properties.func_200945_a(Material.field_151595_p)));
	public static final RegistryObject<Block> BIOSEDIMENT = register("biosediment", () -> new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
	public static final RegistryObject<Block> VOLCANIC_GRAVEL = register("volcanic_gravel", () -> new Block(Block.Properties.func_200945_a(Material.field_151595_p)));

	// Machines that hold only an inventory, and the display stand
	public static final RegistryObject<BoilerBlock> BOILER = register("boiler", () -> new BoilerBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<DistillerBlock> DISTILLER = register("distiller", () -> new DistillerBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<DistillingBarrelBlock> DISTILLING_BARREL = register("distilling_barrel", () -> new DistillingBarrelBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<PolymerizationReactorBlock> POLYMERIZATION_REACTOR = register("polymerization_reactor", () -> new PolymerizationReactorBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<SeedPressBlock> SEED_PRESS = register("seed_press", () -> new SeedPressBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<DisplayStandBlock> DISPLAY_STAND = register("display_stand", () -> new DisplayStandBlock(Block.Properties.func_200945_a(Material.field_151576_e)));

	private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
		RegistryObject<T> registered = BLOCKS.register(name, block);
		ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}
}
