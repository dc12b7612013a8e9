/*
 * Extends Forge's ItemStackHandler with two list conversions. toNonNullList copies each slot's
 * stack into a list sized to the handler, and setNonNullList writes such a list back slot by slot.
 * Because both go by index, a list saved from one handler loads back into the same slots.
 */
package com.syvozo.worldsalad.util;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The machines' inventory: an item handler of a fixed size that hands its slots over as one list,
 * for saving and for dropping them when the block breaks, and takes them back when loading.
 */
public class WorldSaladItemHandler extends ItemStackHandler {

	public WorldSaladItemHandler(int size) {
		super(size);
	}

	/**
	 * Takes up to count items out of the slot and returns them; an empty slot gives an empty stack.
	 */
	public ItemStack decrStackSize(int slot, int count) {
		// Passing false makes the removal real rather than simulated.
		return extractItem(slot, count, false);
	}

	/**
	 * Replaces every slot with the stack at the same index of the list.
	 */
	public void setNonNullList(NonNullList<ItemStack> list) {
		// The loop runs over the list's size, not the handler's. A shorter list leaves the later
		// slots as they were, and a longer one reaches indices the handler does not have.
		for (int slot = 0; slot < list.size(); slot++) {
			setStackInSlot(slot, list.get(slot));
		}
	}

	/**
	 * Every slot in order, empty ones included.
	 */
	public NonNullList<ItemStack> toNonNullList() {
		// The list starts filled with empty stacks because NonNullList holds no nulls and has a
		// fixed size; set then replaces each entry.
		NonNullList<ItemStack> list = NonNullList.func_191197_a(getSlots(), ItemStack.field_190927_a);
		for (int slot = 0; slot < getSlots(); slot++) {
			list.set(slot, getStackInSlot(slot));
		}
		return list;
	}
}
