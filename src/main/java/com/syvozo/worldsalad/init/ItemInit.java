/*
 * Queues every item of the mod on ITEMS, each built by its supplier when Forge fires the item
 * registry event. Plain items go through plain(), tools and gear get their own classes and
 * properties, and the six buckets here are the ones FluidInit's fluid properties point back to.
 * The nested ModArmorMaterial supplies the travelers boots' material. The two seed items at the
 * end build BlockNamedItems from BlockInit's crop blocks, which works only because blocks are
 * registered before items.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.objects.items.AshenNeedleItem;
import com.syvozo.worldsalad.objects.items.BreathingReedItem;
import com.syvozo.worldsalad.objects.items.DartItem;
import com.syvozo.worldsalad.objects.items.DragonflySaddleItem;
import com.syvozo.worldsalad.objects.items.EssenceCrystalizerItem;
import com.syvozo.worldsalad.objects.items.FieryCoalItem;
import com.syvozo.worldsalad.objects.items.GrandSlamyonItem;
import com.syvozo.worldsalad.objects.items.MitochondrionItem;
import com.syvozo.worldsalad.objects.items.ModStewItem;
import com.syvozo.worldsalad.objects.items.ShootingReedItem;
import com.syvozo.worldsalad.objects.items.SonarDeviceItem;
import com.syvozo.worldsalad.objects.items.TravelersBootsArmorItem;
import com.syvozo.worldsalad.objects.items.VaultingReedItem;
import com.syvozo.worldsalad.objects.items.buckets.AcidBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.CrudeOilBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.EthanolBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.PineOilBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.RefinedOilBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.VegetableOilBucketItem;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Food;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's items; each block's item is registered here too, by BlockInit.
 */
public class ItemInit {

	/**
	 * Every path registered here gets the worldsalad namespace; registering the same name twice on
	 * a DeferredRegister throws, so each name in the class must be unique.
	 */
	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "worldsalad");

	// The plain items the mobs drop or trade, then an entry for each item class.
	public static final RegistryObject<Item> AMBER = plain("amber");
	public static final RegistryObject<Item> AMBER_DROPLET = plain("amber_droplet");
	public static final RegistryObject<Item> ANT_EGG = plain("ant_egg");
	public static final RegistryObject<Item> CHITIN_SHARD = plain("chitin_shard");
	public static final RegistryObject<Item> EARTHWORMS = plain("earthworms");
	public static final RegistryObject<Item> ECTOPLASM = plain("ectoplasm");
	public static final RegistryObject<Item> ESSENCE_CRYSTAL = plain("essence_crystal");
	public static final RegistryObject<Item> LUMEN_ESSENCE = plain("lumen_essence");
	public static final RegistryObject<Item> LUMINANT_KEY_PIECE = plain("luminant_key_piece");
	public static final RegistryObject<Item> PATHOGEN_KEY_PIECE = plain("pathogen_key_piece");
	public static final RegistryObject<Item> PLATED_KEY_PIECE = plain("plated_key_piece");
	public static final RegistryObject<Item> SILK_STRAND = plain("silk_strand");
	public static final RegistryObject<Item> SPORE_QUARTZ = plain("spore_quartz");

	/**
	 * From here each entry constructs a new Properties inside its own supplier, so no two items
	 * share one; each number passed is set only on the item that passes it.
	 */
	public static final RegistryObject<Item> REED_DART = ITEMS.register("reed_dart", () -> new DartItem(new Item.Properties()));
	public static final RegistryObject<Item> SHOOTING_REED = ITEMS.register("shooting_reed", () -> new ShootingReedItem(new Item.Properties().func_200918_c(384)));
	/**
	 * The boots take their material from the ModArmorMaterial enum below and the FEET slot, so
	 * their values come from that enum's methods.
	 */
	public static final RegistryObject<Item> TRAVELERS_BOOTS = ITEMS.register("travelers_boots", () -> new TravelersBootsArmorItem(ModArmorMaterial.TRAVELERS, EquipmentSlotType.FEET, new Item.Properties()));
	public static final RegistryObject<Item> ASHEN_NEEDLE = ITEMS.register("ashen_needle", () -> new AshenNeedleItem(new Item.Properties().func_200918_c(250)));
	public static final RegistryObject<Item> BREATHING_REED = ITEMS.register("breathing_reed", () -> new BreathingReedItem(new Item.Properties().func_200918_c(64)));
	public static final RegistryObject<Item> ESSENCE_CRYSTALIZER = ITEMS.register("essence_crystalizer", () -> new EssenceCrystalizerItem(new Item.Properties().func_200918_c(64)));
	public static final RegistryObject<Item> FIERY_COAL = ITEMS.register("fiery_coal", () -> new FieryCoalItem(new Item.Properties()));
	public static final RegistryObject<Item> GRAND_SLAMYON = ITEMS.register("grand_slamyon", () -> new GrandSlamyonItem(new Item.Properties().func_200918_c(500)));
	public static final RegistryObject<Item> SONAR_DEVICE = ITEMS.register("sonar_device", () -> new SonarDeviceItem(new Item.Properties().func_200918_c(64)));
	public static final RegistryObject<Item> VAULTING_REED = ITEMS.register("vaulting_reed", () -> new VaultingReedItem(new Item.Properties().func_200917_a(16)));
	/**
	 * Built eagerly when the class loads, unlike the items, and passed into MOREL_STEW's
	 * properties, its only user here.
	 */
	private static final Food STEW = new Food.Builder().func_221456_a(6).func_221454_a(0.6F).func_221453_d();
	public static final RegistryObject<Item> MOREL_STEW = ITEMS.register("morel_stew", () -> new ModStewItem(new Item.Properties().func_200917_a(1).func_221540_a(STEW)));
	public static final RegistryObject<Item> DRAGONFLY_SADDLE = ITEMS.register("dragonfly_saddle", () -> new DragonflySaddleItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> MITOCHONDRION = ITEMS.register("mitochondrion", () -> new MitochondrionItem(new Item.Properties().func_200918_c(16)));

	// Powers the floatation bin and the archaeology station
	public static final RegistryObject<Item> FLUX_POWDER = ITEMS.register("flux_powder", () -> new Item(new Item.Properties()));

	// Buckets of FluidInit's fluids
	public static final RegistryObject<Item> ACID_BUCKET = ITEMS.register("acid_bucket", () -> new AcidBucketItem(new Item.Properties().func_200917_a(1)));
	/**
	 * Each bucket has its own class and the same func_200917_a(1) setting; FluidInit hands these
	 * RegistryObjects to its fluid properties, so renaming one here must be matched there.
	 */
	public static final RegistryObject<Item> CRUDE_OIL_BUCKET = ITEMS.register("crude_oil_bucket", () -> new CrudeOilBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> ETHANOL_BUCKET = ITEMS.register("ethanol_bucket", () -> new EthanolBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> PINE_OIL_BUCKET = ITEMS.register("pine_oil_bucket", () -> new PineOilBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> REFINED_OIL_BUCKET = ITEMS.register("refined_oil_bucket", () -> new RefinedOilBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> VEGETABLE_OIL_BUCKET = ITEMS.register("vegetable_oil_bucket", () -> new VegetableOilBucketItem(new Item.Properties().func_200917_a(1)));

	// The incense plate burns a scented stick and gives back a plain one
	public static final RegistryObject<Item> INCENSE_STICK = plain("incense_stick");
	public static final RegistryObject<Item> INCENSE_STICK_REGENERATION = plain("incense_stick_regeneration");
	public static final RegistryObject<Item> INCENSE_STICK_STRENGTH = plain("incense_stick_strength");
	public static final RegistryObject<Item> INCENSE_STICK_SPEED = plain("incense_stick_speed");
	public static final RegistryObject<Item> INCENSE_STICK_JUMP_BOOST = plain("incense_stick_jump_boost");
	public static final RegistryObject<Item> INCENSE_STICK_FIRE_RESISTANCE = plain("incense_stick_fire_resistance");
	public static final RegistryObject<Item> INCENSE_STICK_NIGHT_VISION = plain("incense_stick_night_vision");

	/**
	 * Builds a bare Item with default properties, so these items have no behavior beyond the base
	 * Item class; the name becomes the path under worldsalad.
	 */
	private static RegistryObject<Item> plain(String name) {
		return ITEMS.register(name, () -> new Item(new Item.Properties()));
	}

	/** The travelers boots' material: its durability in each slot, and plain values for the rest (leather boots', with no repair item). */
	public enum ModArmorMaterial implements IArmorMaterial {
		/**
		 * 195 is the only value set per constant; func_200896_a returns it for every slot.
		 */
		TRAVELERS(195);

		private final int durability;

		ModArmorMaterial(int durability) {
			this.durability = durability;
		}

		/**
		 * Ignores slot and returns the durability field, so the value is the same for every slot.
		 */
		@Override
		public int func_200896_a(EquipmentSlotType slot) {
			return durability;
		}

		/**
		 * Also ignores slot, returning 1 whatever slot is asked about.
		 */
		@Override
		public int func_200902_b(EquipmentSlotType slot) {
			return 1;
		}

		@Override
		public int func_200900_a() {
			return 15;
		}

		@Override
		public SoundEvent func_200899_b() {
			return SoundEvents.field_187728_s;
		}

		@Override
		public Ingredient func_200898_c() {
			return Ingredient.field_193370_a;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public String func_200897_d() {
			return "worldsalad:travelers";
		}

		/**
		 * Returns a constant 0.0F; like the other overrides here it never varies with its input.
		 */
		@Override
		public float func_200901_e() {
			return 0.0F;
		}
	}
	/**
	 * Written out in full instead of going through plain(), but it builds the same bare Item.
	 */
	public static final RegistryObject<Item> GHOST_GRAPES = ITEMS.register("ghost_grapes", () -> new Item(new Item.Properties()));
	/**
	 * BlockInit.HOTCOFFEE_CROP.get() runs inside the supplier, during item registration, after
	 * Forge has registered blocks. Calling it while ItemInit loads would find the crop not yet
	 * present.
	 */
	public static final RegistryObject<Item> HOTCOFFEE_SEED = ITEMS.register("hotcoffee_seed", () -> new BlockNamedItem(BlockInit.HOTCOFFEE_CROP.get(), new Item.Properties()));
	/**
	 * The same pattern for the passion vine crop: the seed item and the crop block are separate
	 * registry entries, joined only by this constructor argument.
	 */
	public static final RegistryObject<Item> PASSION_FRUIT_SEEDS = ITEMS.register("passion_fruit_seeds", () -> new BlockNamedItem(BlockInit.PASSION_VINE_CROP.get(), new Item.Properties()));
}
