/*
 * Bucket item bound to FluidInit.ACID_FLUID; the caller supplies the properties, and BucketItem
 * supplies all behaviour.
 */
package com.syvozo.worldsalad.objects.items.buckets;

import com.syvozo.worldsalad.init.FluidInit;

import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;

public class AcidBucketItem extends BucketItem {

	public AcidBucketItem(Item.Properties builder) {
		super(FluidInit.ACID_FLUID, builder);
	}

}
