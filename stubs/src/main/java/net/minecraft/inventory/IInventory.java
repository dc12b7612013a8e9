// Plain stand-in for Minecraft's net.minecraft.inventory.IInventory, not Minecraft's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int index);
}
