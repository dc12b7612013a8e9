/*
 * Bucket item bound to FluidInit.PINE_OIL_FLUID; the caller supplies the properties, and
 * BucketItem supplies all behaviour.
 */
package com.syvozo.worldsalad.objects.items.buckets;

import com.syvozo.worldsalad.init.FluidInit;

import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;

public class PineOilBucketItem extends BucketItem {

	public PineOilBucketItem(Item.Properties builder) {
		super(FluidInit.PINE_OIL_FLUID, builder);
	}

}
