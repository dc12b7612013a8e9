/*
 * Declares every block as a deferred entry in BLOCKS and, through register, pairs each one with a
 * BlockItem of the same name in ItemInit.ITEMS. No block is built when the class loads: each field
 * holds a RegistryObject whose supplier runs later, when the block registry fires, and each item
 * supplier then calls get on its block's RegistryObject. The helpers of, rock and plant shorten
 * the Properties chains that most entries share. ContainerInit uses the same names for the
 * machines' container types.
 */
package com.syvozo.worldsalad.init;

import java.util.function.Supplier;

import com.syvozo.worldsalad.objects.blocks.MoondustBlock;
import com.syvozo.worldsalad.objects.blocks.machines.AlloyFurnaceBlock;
import com.syvozo.worldsalad.objects.blocks.machines.ArchaeologyStationBlock;
import com.syvozo.worldsalad.objects.blocks.machines.FloatationBinBlock;
import com.syvozo.worldsalad.objects.blocks.machines.KilnBlock;
import com.syvozo.worldsalad.objects.blocks.MushrineBlock;
import com.syvozo.worldsalad.objects.blocks.machines.HydraulicPressBlock;
import com.syvozo.worldsalad.objects.blocks.machines.IncensePlateBlock;
import com.syvozo.worldsalad.objects.blocks.machines.LesserInfuserBlock;
import com.syvozo.worldsalad.objects.blocks.machines.ModFacingMachineBlock;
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
import net.minecraftforge.fml.RegistryObject;
import com.syvozo.worldsalad.objects.blocks.FalseExperienceOreBlock;
import com.syvozo.worldsalad.objects.blocks.FireGeyserBlock;
import com.syvozo.worldsalad.objects.blocks.GeodeBlock;
import com.syvozo.worldsalad.objects.blocks.GlowingHyceliumBlock;
import com.syvozo.worldsalad.objects.blocks.GlowshroomBlock;
import com.syvozo.worldsalad.objects.blocks.HyceliumBlock;
import com.syvozo.worldsalad.objects.blocks.LumbooBlock;
import com.syvozo.worldsalad.objects.blocks.MadroneLeavesBlock;
import com.syvozo.worldsalad.objects.blocks.ModDoorBlock;
import com.syvozo.worldsalad.objects.blocks.ModLogBlock;
import com.syvozo.worldsalad.objects.blocks.ModMushroomBlock;
import com.syvozo.worldsalad.objects.blocks.ModOreBlock;
import com.syvozo.worldsalad.objects.blocks.ModPaneBlock;
import com.syvozo.worldsalad.objects.blocks.ModPressurePlateBlock;
import com.syvozo.worldsalad.objects.blocks.ModTrapDoorBlock;
import com.syvozo.worldsalad.objects.blocks.ModWoodButtonBlock;
import com.syvozo.worldsalad.objects.blocks.MoldgrassBlock;
import com.syvozo.worldsalad.objects.blocks.plants.AmanitaBlock;
import com.syvozo.worldsalad.objects.blocks.plants.DeathcapBlock;
import com.syvozo.worldsalad.objects.blocks.plants.DryReedBlock;
import com.syvozo.worldsalad.objects.blocks.plants.FountainGrassBlock;
import com.syvozo.worldsalad.objects.blocks.plants.FungrassBlock;
import com.syvozo.worldsalad.objects.blocks.plants.GhostGrapeBushBlock;
import com.syvozo.worldsalad.objects.blocks.plants.HotcoffeeCropBlock;
import com.syvozo.worldsalad.objects.blocks.plants.LichenBlock;
import com.syvozo.worldsalad.objects.blocks.plants.LumgrassBlock;
import com.syvozo.worldsalad.objects.blocks.plants.MoldGrowthBlock;
import com.syvozo.worldsalad.objects.blocks.plants.MorelBlock;
import com.syvozo.worldsalad.objects.blocks.plants.PassionVineCropBlock;
import com.syvozo.worldsalad.objects.blocks.plants.PrickleweedBlock;
import com.syvozo.worldsalad.objects.blocks.plants.TallFungrassBlock;
import com.syvozo.worldsalad.objects.blocks.plants.TallLumgrassBlock;
import net.minecraft.block.BushBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

/**
 * The mod's blocks, each registered with its block item under the same name.
 */
public class BlockInit {

	/**
	 * Declared above every entry because register reads it during static initialization, and a
	 * field initialized before it would see null. Each name passed to register becomes the path of
	 * both the block and its item in the worldsalad namespace, so a name may not repeat here or
	 * match an item registered elsewhere in ItemInit.ITEMS.
	 */
	public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "worldsalad");

	// Machines; the alloy furnace and the kiln give this light while LIT.
	public static final RegistryObject<AlloyFurnaceBlock> ALLOY_FURNACE = register("alloy_furnace", () -> new AlloyFurnaceBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(13)));
	/**
	 * Same properties as ALLOY_FURNACE, including func_200951_a(13); the two differ only by block
	 * class.
	 */
	public static final RegistryObject<KilnBlock> KILN = register("kiln", () -> new KilnBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(13)));
	/**
	 * The floatation bin, archaeology station and hydraulic press take the furnaces' material
	 * without the func_200951_a call.
	 */
	public static final RegistryObject<FloatationBinBlock> FLOATATION_BIN = register("floatation_bin", () -> new FloatationBinBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<ArchaeologyStationBlock> ARCHAEOLOGY_STATION = register("archaeology_station", () -> new ArchaeologyStationBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<HydraulicPressBlock> HYDRAULIC_PRESS = register("hydraulic_press", () -> new HydraulicPressBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	// The lesser infuser gives this light while LIT.
	public static final RegistryObject<LesserInfuserBlock> LESSER_INFUSER = register("lesser_infuser", () -> new LesserInfuserBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(13)));
	/**
	 * DEEP_FRYER, INDUSTRIAL_GRINDER and SPINNING_WHEEL share ModFacingMachineBlock and differ
	 * only by the TileEntityInit field passed in. That field is read when the supplier runs, not
	 * when this class loads. Because all three are typed as ModFacingMachineBlock, code cannot
	 * tell them apart by class and must compare against these RegistryObjects.
	 */
	public static final RegistryObject<ModFacingMachineBlock> DEEP_FRYER = register("deep_fryer", () -> new ModFacingMachineBlock(Block.Properties.func_200945_a(Material.field_151576_e), TileEntityInit.DEEP_FRYER));
	public static final RegistryObject<ModFacingMachineBlock> INDUSTRIAL_GRINDER = register("industrial_grinder", () -> new ModFacingMachineBlock(Block.Properties.func_200945_a(Material.field_151576_e), TileEntityInit.INDUSTRIAL_GRINDER));
	public static final RegistryObject<ModFacingMachineBlock> SPINNING_WHEEL = register("spinning_wheel", () -> new ModFacingMachineBlock(Block.Properties.func_200945_a(Material.field_151576_e), TileEntityInit.SPINNING_WHEEL));

	// Sediments, which the archaeology station sifts
	public static final RegistryObject<Block> SHALE = register("shale", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> BLACK_SHALE = register("black_shale", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<Block> SILT = register("silt", () -> new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
	/**
	 * MoondustBlock is the only sediment with its own class, and it takes an int ahead of its
	 * properties.
	 */
	public static final RegistryObject<MoondustBlock> MOONDUST = register("moondust", () -> new MoondustBlock(0xA9A9A9, Block.Properties.func_200945_a(Material.field_151595_p)));
	public static final RegistryObject<Block> BIOSEDIMENT = register("biosediment", () -> new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
	public static final RegistryObject<Block> VOLCANIC_GRAVEL = register("volcanic_gravel", () -> new Block(Block.Properties.func_200945_a(Material.field_151595_p)));

	// The way to the hyphae dimension and back
	public static final RegistryObject<MushrineBlock> MUSHRINE = register("mushrine", () -> new MushrineBlock(Block.Properties.func_200945_a(Material.field_151576_e)));

	/**
	 * From here on, entries use of, rock and plant rather than spelling out
	 * Block.Properties.func_200945_a; each helper gives the same chain for the same material.
	 */
	public static final RegistryObject<Block> FUNGAL_DIRT = register("fungal_dirt", () -> new Block(of(Material.field_151578_c)));
	/**
	 * Hycelium, glowing hycelium and moldgrass all chain func_200944_c on Material.field_151577_b.
	 * Only the glowing form adds func_200951_a(10).
	 */
	public static final RegistryObject<Block> HYCELIUM = register("hycelium", () -> new HyceliumBlock(of(Material.field_151577_b).func_200944_c()));
	public static final RegistryObject<Block> GLOWING_HYCELIUM = register("glowing_hycelium", () -> new GlowingHyceliumBlock(of(Material.field_151577_b).func_200944_c().func_200951_a(10)));
	public static final RegistryObject<Block> MOLDGRASS = register("moldgrass", () -> new MoldgrassBlock(of(Material.field_151577_b).func_200944_c()));
	public static final RegistryObject<Block> INFERTILE_SOIL = register("infertile_soil", () -> new Block(of(Material.field_151578_c)));
	public static final RegistryObject<Block> MUD = register("mud", () -> new Block(of(Material.field_151578_c)));
	/**
	 * Plain rock() blocks with no class of their own; they differ only by name and by whatever
	 * their assets and loot define.
	 */
	public static final RegistryObject<Block> TOUGH_HYPHAE = register("tough_hyphae", () -> new Block(rock()));
	public static final RegistryObject<Block> LAVAROCK = register("lavarock", () -> new Block(rock()));
	public static final RegistryObject<Block> MOLDY_HYPHAE_COBBLESTONE = register("moldy_hyphae_cobblestone", () -> new Block(rock()));
	public static final RegistryObject<Block> ADOBE_BLOCK = register("adobe_block", () -> new Block(rock()));
	public static final RegistryObject<Block> CLAYSTONE = register("claystone", () -> new Block(rock()));
	public static final RegistryObject<Block> RED_CLAYSTONE = register("red_claystone", () -> new Block(rock()));
	public static final RegistryObject<Block> GREEN_CLAYSTONE = register("green_claystone", () -> new Block(rock()));
	public static final RegistryObject<Block> PURPLE_CLAYSTONE = register("purple_claystone", () -> new Block(rock()));
	public static final RegistryObject<Block> WHITE_CLAYSTONE = register("white_claystone", () -> new Block(rock()));
	/**
	 * Like the other rock() blocks, plus func_200951_a(10), the same value used by the glowing
	 * mushrooms and mushroom blocks.
	 */
	public static final RegistryObject<Block> GLOWING_CORAL = register("glowing_coral", () -> new Block(rock().func_200951_a(10)));
	public static final RegistryObject<Block> FIRE_GEYSER = register("fire_geyser", () -> new FireGeyserBlock(rock()));
	/**
	 * GEODE and ESSENCE_CATALYST add func_226896_b_ to rock(). So do the glass, pane, leaves,
	 * doors, trapdoors, flower pots, leaf piles and lumboo below.
	 */
	public static final RegistryObject<Block> GEODE = register("geode", () -> new GeodeBlock(rock().func_226896_b_()));
	public static final RegistryObject<Block> ESSENCE_CATALYST = register("essence_catalyst", () -> new Block(rock().func_226896_b_()));
	public static final RegistryObject<Block> AMBER_GLASS = register("amber_glass", () -> new Block(of(Material.field_151592_s).func_226896_b_()));
	/**
	 * Uses the same properties as AMBER_GLASS, but the block class is ModPaneBlock.
	 */
	public static final RegistryObject<Block> AMBER_GLASS_PANE = register("amber_glass_pane", () -> new ModPaneBlock(of(Material.field_151592_s).func_226896_b_()));
	/**
	 * The only ore that chains func_200951_a, here with 7; every other ModOreBlock gets bare
	 * rock().
	 */
	public static final RegistryObject<Block> BIOLUMINESCENT_ORE = register("bioluminescent_ore", () -> new ModOreBlock(rock().func_200951_a(7)));
	public static final RegistryObject<Block> HYPHAE_HEMATITE_ORE = register("hyphae_hematite_ore", () -> new ModOreBlock(rock()));
	/**
	 * Shares rock() with EXPERIENCE_ORE further down, so any difference between the two lives
	 * entirely in FalseExperienceOreBlock.
	 */
	public static final RegistryObject<Block> FALSE_EXPERIENCE_ORE = register("false_experience_ore", () -> new FalseExperienceOreBlock(rock()));
	public static final RegistryObject<Block> SULPHUR_ORE = register("sulphur_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> LITHIUM_ORE = register("lithium_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> ZINC_ORE = register("zinc_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> MANGANESE_ORE = register("manganese_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> HYPHAE_AMBER_ORE = register("hyphae_amber_ore", () -> new ModOreBlock(rock()));
	/**
	 * Registered as a ModOreBlock with bare rock(), the same as the ores around it, despite its
	 * name.
	 */
	public static final RegistryObject<Block> AMBERED_ADOBE = register("ambered_adobe", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> EXPERIENCE_ORE = register("experience_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> BLOOD_QUARTZ_ORE = register("blood_quartz_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> SPORE_QUARTZ_ORE = register("spore_quartz_ore", () -> new ModOreBlock(rock()));
	public static final RegistryObject<Block> VOID_QUARTZ_ORE = register("void_quartz_ore", () -> new ModOreBlock(rock()));
	/**
	 * All six log and wood entries pass the same MaterialColor.field_151663_o and
	 * Material.field_151575_d to ModLogBlock, so willow, bleached and madrone differ only by name
	 * here.
	 */
	public static final RegistryObject<Block> WILLOW_LOG = register("willow_log", () -> new ModLogBlock(MaterialColor.field_151663_o, of(Material.field_151575_d)));
	public static final RegistryObject<Block> WILLOW_WOOD = register("willow_wood", () -> new ModLogBlock(MaterialColor.field_151663_o, of(Material.field_151575_d)));
	public static final RegistryObject<Block> BLEACHED_LOG = register("bleached_log", () -> new ModLogBlock(MaterialColor.field_151663_o, of(Material.field_151575_d)));
	public static final RegistryObject<Block> BLEACHED_WOOD = register("bleached_wood", () -> new ModLogBlock(MaterialColor.field_151663_o, of(Material.field_151575_d)));
	public static final RegistryObject<Block> MADRONE_LOG = register("madrone_log", () -> new ModLogBlock(MaterialColor.field_151663_o, of(Material.field_151575_d)));
	public static final RegistryObject<Block> MADRONE_WOOD = register("madrone_wood", () -> new ModLogBlock(MaterialColor.field_151663_o, of(Material.field_151575_d)));
	/**
	 * The stripped variants are plain RotatedPillarBlock with no MaterialColor argument. Nothing
	 * in this class links a log to its stripped form.
	 */
	public static final RegistryObject<Block> STRIPPED_WILLOW_LOG = register("stripped_willow_log", () -> new RotatedPillarBlock(of(Material.field_151575_d)));
	public static final RegistryObject<Block> STRIPPED_WILLOW_WOOD = register("stripped_willow_wood", () -> new RotatedPillarBlock(of(Material.field_151575_d)));
	public static final RegistryObject<Block> STRIPPED_BLEACHED_LOG = register("stripped_bleached_log", () -> new RotatedPillarBlock(of(Material.field_151575_d)));
	public static final RegistryObject<Block> STRIPPED_BLEACHED_WOOD = register("stripped_bleached_wood", () -> new RotatedPillarBlock(of(Material.field_151575_d)));
	public static final RegistryObject<Block> STRIPPED_MADRONE_LOG = register("stripped_madrone_log", () -> new RotatedPillarBlock(of(Material.field_151575_d)));
	public static final RegistryObject<Block> STRIPPED_MADRONE_WOOD = register("stripped_madrone_wood", () -> new RotatedPillarBlock(of(Material.field_151575_d)));
	/**
	 * The only leaves block. The leaf piles below use the same Material.field_151584_j but are
	 * plain Block.
	 */
	public static final RegistryObject<Block> MADRONE_LEAVES = register("madrone_leaves", () -> new MadroneLeavesBlock(of(Material.field_151584_j).func_226896_b_()));
	/**
	 * Doors and trapdoors for willow and madrone all take Material.field_151575_d with
	 * func_226896_b_.
	 */
	public static final RegistryObject<Block> WILLOW_DOOR = register("willow_door", () -> new ModDoorBlock(of(Material.field_151575_d).func_226896_b_()));
	public static final RegistryObject<Block> WILLOW_TRAPDOOR = register("willow_trapdoor", () -> new ModTrapDoorBlock(of(Material.field_151575_d).func_226896_b_()));
	public static final RegistryObject<Block> MADRONE_DOOR = register("madrone_door", () -> new ModDoorBlock(of(Material.field_151575_d).func_226896_b_()));
	public static final RegistryObject<Block> MADRONE_TRAPDOOR = register("madrone_trapdoor", () -> new ModTrapDoorBlock(of(Material.field_151575_d).func_226896_b_()));
	/**
	 * Sensitivity.EVERYTHING is the vanilla setting under which any entity, not only mobs, presses
	 * the plate. The plate and the button chain func_200942_a, the same call that plant() adds.
	 */
	public static final RegistryObject<Block> WILLOW_PRESSURE_PLATE = register("willow_pressure_plate", () -> new ModPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, of(Material.field_151575_d).func_200942_a()));
	public static final RegistryObject<Block> WILLOW_BUTTON = register("willow_button", () -> new ModWoodButtonBlock(of(Material.field_151575_d).func_200942_a()));
	/**
	 * The empty braces make an anonymous BushBlock subclass with no overrides, so the sapling
	 * behaves exactly as a BushBlock built on plant(). ROTTING_GRASS is made the same way.
	 */
	public static final RegistryObject<Block> WILLOW_SAPLING = register("willow_sapling", () -> new BushBlock(plant()) {});
	public static final RegistryObject<Block> MADRONE_SAPLING = register("madrone_sapling", () -> new BushBlock(plant()) {});
	/**
	 * The supplier calls WILLOW_SAPLING.get(), so the sapling must already be registered when this
	 * block is built. Keep each sapling declared above its potted form. The potted blocks use
	 * rock() with func_226896_b_, and like every entry they also get a BlockItem.
	 */
	public static final RegistryObject<Block> POTTED_WILLOW_SAPLING = register("potted_willow_sapling", () -> new FlowerPotBlock(WILLOW_SAPLING.get(), rock().func_226896_b_()));
	public static final RegistryObject<Block> POTTED_MADRONE_SAPLING = register("potted_madrone_sapling", () -> new FlowerPotBlock(MADRONE_SAPLING.get(), rock().func_226896_b_()));
	/**
	 * The nine leaf piles are identical plain Blocks that differ only by name:
	 * Material.field_151584_j with func_200942_a and func_226896_b_.
	 */
	public static final RegistryObject<Block> OAK_LEAF_PILE = register("oak_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> DARK_OAK_LEAF_PILE = register("dark_oak_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> ACACIA_LEAF_PILE = register("acacia_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> SPRUCE_LEAF_PILE = register("spruce_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> BIRCH_LEAF_PILE = register("birch_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> JUNGLE_LEAF_PILE = register("jungle_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> WILLOW_LEAF_PILE = register("willow_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> MADRONE_LEAF_PILE = register("madrone_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	public static final RegistryObject<Block> BROWN_LEAF_PILE = register("brown_leaf_pile", () -> new Block(of(Material.field_151584_j).func_200942_a().func_226896_b_()));
	/**
	 * Lumboo uses the wood material, with both func_200944_c and func_226896_b_.
	 */
	public static final RegistryObject<Block> LUMBOO = register("lumboo", () -> new LumbooBlock(of(Material.field_151575_d).func_200944_c().func_226896_b_()));
	public static final RegistryObject<Block> AMANITA = register("amanita", () -> new AmanitaBlock(plant()));
	public static final RegistryObject<Block> DEATHCAP = register("deathcap", () -> new DeathcapBlock(plant()));
	public static final RegistryObject<Block> MOREL = register("morel", () -> new MorelBlock(plant()));
	/**
	 * The three glowing mushrooms are plant() plus func_200951_a(10). The matching mushroom blocks
	 * below use Material.field_151575_d instead and lack the func_200942_a that plant() adds.
	 */
	public static final RegistryObject<Block> BLUE_GLOWING_MUSHROOM = register("blue_glowing_mushroom", () -> new ModMushroomBlock(plant().func_200951_a(10)));
	public static final RegistryObject<Block> GREEN_GLOWING_MUSHROOM = register("green_glowing_mushroom", () -> new ModMushroomBlock(plant().func_200951_a(10)));
	public static final RegistryObject<Block> PINK_GLOWING_MUSHROOM = register("pink_glowing_mushroom", () -> new ModMushroomBlock(plant().func_200951_a(10)));
	public static final RegistryObject<Block> BLUE_MUSHROOM_BLOCK = register("blue_mushroom_block", () -> new GlowshroomBlock(of(Material.field_151575_d).func_200951_a(10)));
	public static final RegistryObject<Block> GREEN_MUSHROOM_BLOCK = register("green_mushroom_block", () -> new GlowshroomBlock(of(Material.field_151575_d).func_200951_a(10)));
	public static final RegistryObject<Block> PINK_MUSHROOM_BLOCK = register("pink_mushroom_block", () -> new GlowshroomBlock(of(Material.field_151575_d).func_200951_a(10)));
	/**
	 * Fungrass, lumgrass, their tall forms and mold growth take bare plant(); all of their
	 * behaviour lives in their own classes.
	 */
	public static final RegistryObject<Block> FUNGRASS = register("fungrass", () -> new FungrassBlock(plant()));
	public static final RegistryObject<Block> LUMGRASS = register("lumgrass", () -> new LumgrassBlock(plant()));
	public static final RegistryObject<Block> TALL_FUNGRASS = register("tall_fungrass", () -> new TallFungrassBlock(plant()));
	public static final RegistryObject<Block> TALL_LUMGRASS = register("tall_lumgrass", () -> new TallLumgrassBlock(plant()));
	public static final RegistryObject<Block> MOLD_GROWTH = register("mold_growth", () -> new MoldGrowthBlock(plant()));
	public static final RegistryObject<Block> ROTTING_GRASS = register("rotting_grass", () -> new BushBlock(plant()) {});
	public static final RegistryObject<Block> FOUNTAIN_GRASS = register("fountain_grass", () -> new FountainGrassBlock(plant()));
	/**
	 * DRY_REED, GHOST_GRAPE_BUSH and the two crops chain func_200944_c onto plant(), the same call
	 * the hycelium blocks add to their material.
	 */
	public static final RegistryObject<Block> DRY_REED = register("dry_reed", () -> new DryReedBlock(plant().func_200944_c()));
	public static final RegistryObject<Block> LICHEN = register("lichen", () -> new LichenBlock(plant()));
	public static final RegistryObject<Block> PRICKLEWEED = register("prickleweed", () -> new PrickleweedBlock(plant()));
	public static final RegistryObject<Block> GHOST_GRAPE_BUSH = register("ghost_grape_bush", () -> new GhostGrapeBushBlock(plant().func_200944_c()));
	public static final RegistryObject<Block> HOTCOFFEE_CROP = register("hotcoffee_crop", () -> new HotcoffeeCropBlock(plant().func_200944_c()));
	public static final RegistryObject<Block> PASSION_VINE_CROP = register("passion_vine_crop", () -> new PassionVineCropBlock(plant().func_200944_c()));
	/**
	 * Same material as hycelium, but without func_200944_c, and a plain Block.
	 */
	public static final RegistryObject<Block> PASSION_FRUIT_BLOCK = register("passion_fruit_block", () -> new Block(of(Material.field_151577_b)));
	// Machines that hold only an inventory, and the display stand
	public static final RegistryObject<BoilerBlock> BOILER = register("boiler", () -> new BoilerBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<DistillerBlock> DISTILLER = register("distiller", () -> new DistillerBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<DistillingBarrelBlock> DISTILLING_BARREL = register("distilling_barrel", () -> new DistillingBarrelBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<PolymerizationReactorBlock> POLYMERIZATION_REACTOR = register("polymerization_reactor", () -> new PolymerizationReactorBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final RegistryObject<SeedPressBlock> SEED_PRESS = register("seed_press", () -> new SeedPressBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	// The incense plate gives this light while LIT.
	public static final RegistryObject<IncensePlateBlock> INCENSE_PLATE = register("incense_plate", () -> new IncensePlateBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(10)));
	/**
	 * Same properties as the inventory machines, without the func_200951_a the incense plate adds.
	 */
	public static final RegistryObject<DisplayStandBlock> DISPLAY_STAND = register("display_stand", () -> new DisplayStandBlock(Block.Properties.func_200945_a(Material.field_151576_e)));

	/**
	 * Registers the block supplier in BLOCKS and, under the same name, a BlockItem supplier in
	 * ItemInit.ITEMS. The item supplier calls registered.get(), which is only valid once the block
	 * registry has filled that RegistryObject, so this relies on blocks being registered before
	 * items. The return type is T, so fields can keep the concrete class, as ALLOY_FURNACE does,
	 * or widen to Block.
	 */
	private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
		RegistryObject<T> registered = BLOCKS.register(name, block);
		// No entry is exempt, so the potted saplings and crops get a BlockItem too. Each item has
		// a default Item.Properties, so no tab or stack setting comes from here.
		ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}

	/**
	 * Builds a new Properties on every call rather than sharing a cached one, so the setters
	 * chained in one entry act on that entry's own Properties.
	 */
	private static Block.Properties of(Material material) {
		return Block.Properties.func_200945_a(material);
	}

	/**
	 * The same material the machine entries spell out in full with Block.Properties.func_200945_a.
	 */
	private static Block.Properties rock() {
		return of(Material.field_151576_e);
	}

	/** A plant that entities pass through. */
	private static Block.Properties plant() {
		// func_200942_a is chained here, so callers that add more calls, such as func_200944_c or
		// func_200951_a(10), keep it.
		return of(Material.field_151585_k).func_200942_a();
	}
}
