// Plain stand-in for Minecraft's net.minecraft.inventory.IInventory, not Minecraft's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int index);

    int func_70302_i_();

    /** The stand-in's inventories that a slot never fills keep this as it is. */
    default void func_70299_a(int index, ItemStack stack) {
    }

    default int func_70297_j_() {
        return 64;
    }
}
