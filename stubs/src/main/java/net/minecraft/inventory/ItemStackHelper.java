// Plain stand-in for Minecraft's net.minecraft.inventory.ItemStackHelper, not Minecraft's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import java.util.List;

/** An inventory saved under "Items": each stack that is not empty, by its slot number. */
public class ItemStackHelper {
    /**
     * The game stores "Items" as a list of stack compounds that each carry a "Slot" byte; this
     * stub keys one compound by slot number, so the two layouts differ.
     */
    public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) {
        CompoundNBT items = new CompoundNBT();
        for (int slot = 0; slot < list.size(); slot++) {
            if (!list.get(slot).func_190926_b()) {
                items.func_218657_a(String.valueOf(slot), list.get(slot).func_77955_b(new CompoundNBT()));
            }
        }
        tag.func_218657_a("Items", items);
        return tag;
    }

    public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list) {
        CompoundNBT items = tag.func_74775_l("Items");
        for (String slot : items.func_150296_c()) {
            int index = Integer.parseInt(slot);
            if (index < list.size()) {
                list.set(index, ItemStack.func_199557_a(items.func_74775_l(slot)));
            }
        }
    }

    /** Takes up to count items out of the slot; an empty slot or a bad index gives an empty stack. */
    public static ItemStack func_188382_a(List<ItemStack> list, int index, int count) {
        if (index < 0 || index >= list.size() || list.get(index).func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack taken = list.get(index).func_77946_l();
        taken.func_190920_e(Math.min(count, taken.func_190916_E()));
        list.get(index).func_190918_g(taken.func_190916_E());
        return taken;
    }

    /** Empties the slot and returns what it held. */
    public static ItemStack func_188383_a(List<ItemStack> list, int index) {
        return index >= 0 && index < list.size() ? list.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }
}
