/*
 * A plain item whose getBurnTime returns 3200 for every stack, whatever its count or data.
 */
package com.syvozo.worldsalad.objects.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FieryCoalItem extends Item {
    public FieryCoalItem(Properties properties) {
        super(properties);
    }
    public int getBurnTime(ItemStack itemStack) {
        return 3200;
    }
}
