/*
 * Bucket item bound to FluidInit.ETHANOL_FLUID; the caller supplies the properties, and BucketItem
 * supplies all behaviour.
 */
package com.syvozo.worldsalad.objects.items.buckets;

import com.syvozo.worldsalad.init.FluidInit;

import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;

public class EthanolBucketItem extends BucketItem {

	public EthanolBucketItem(Item.Properties builder) {
		super(FluidInit.ETHANOL_FLUID, builder);
	}

}
