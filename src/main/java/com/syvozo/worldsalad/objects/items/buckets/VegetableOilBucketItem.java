/*
 * Bucket item bound to FluidInit.VEGETABLE_OIL_FLUID; the caller supplies the properties, and
 * BucketItem supplies all behaviour.
 */
package com.syvozo.worldsalad.objects.items.buckets;

import com.syvozo.worldsalad.init.FluidInit;

import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;

public class VegetableOilBucketItem extends BucketItem {

	public VegetableOilBucketItem(Item.Properties builder) {
		super(FluidInit.VEGETABLE_OIL_FLUID, builder);
	}

}
