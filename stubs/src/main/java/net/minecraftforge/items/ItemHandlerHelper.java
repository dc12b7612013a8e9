// Plain stand-in for Forge's net.minecraftforge.items.ItemHandlerHelper, not Forge's code.
package net.minecraftforge.items;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * A comparator's reading: 0 when every slot is empty, else 1 plus 14 times the mean fill of the
     * slots (each slot's count over the most it can hold), rounded down.
     */
    public static int calcRedstoneFromInventory(@Nullable IItemHandler inv) {
        if (inv == null) {
            return 0;
        }
        boolean found = false;
        float fill = 0.0F;
        for (int slot = 0; slot < inv.getSlots(); slot++) {
            ItemStack stack = inv.getStackInSlot(slot);
            if (!stack.func_190926_b()) {
                fill += (float) stack.func_190916_E() / Math.min(inv.getSlotLimit(slot), stack.func_77976_d());
                found = true;
            }
        }
        return found ? (int) Math.floor(fill / inv.getSlots() * 14.0F) + 1 : 0;
    }
}
