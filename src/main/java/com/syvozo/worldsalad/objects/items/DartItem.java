/*
 * An ArrowItem subclass that adds nothing beyond passing its properties to the parent.
 */
package com.syvozo.worldsalad.objects.items;

import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;

public class DartItem extends ArrowItem {
    public DartItem(Properties builder) {
        super(builder);
    }
}
