package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.objects.items.buckets.AcidBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.CrudeOilBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.EthanolBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.PineOilBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.RefinedOilBucketItem;
import com.syvozo.worldsalad.objects.items.buckets.VegetableOilBucketItem;

import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items; each block's item is registered here too, by BlockInit.
 */
public class ItemInit {

	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "worldsalad");

	// Powers the floatation bin and the archaeology station
	public static final RegistryObject<Item> FLUX_POWDER = ITEMS.register("flux_powder", () -> new Item(new Item.Properties()));

	// Buckets of FluidInit's fluids
	public static final RegistryObject<Item> ACID_BUCKET = ITEMS.register("acid_bucket", () -> new AcidBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> CRUDE_OIL_BUCKET = ITEMS.register("crude_oil_bucket", () -> new CrudeOilBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> ETHANOL_BUCKET = ITEMS.register("ethanol_bucket", () -> new EthanolBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> PINE_OIL_BUCKET = ITEMS.register("pine_oil_bucket", () -> new PineOilBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> REFINED_OIL_BUCKET = ITEMS.register("refined_oil_bucket", () -> new RefinedOilBucketItem(new Item.Properties().func_200917_a(1)));
	public static final RegistryObject<Item> VEGETABLE_OIL_BUCKET = ITEMS.register("vegetable_oil_bucket", () -> new VegetableOilBucketItem(new Item.Properties().func_200917_a(1)));
}
