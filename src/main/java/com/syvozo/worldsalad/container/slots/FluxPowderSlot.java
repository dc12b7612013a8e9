/*
 * Item-handler slot whose validity check accepts a stack only when its item is the registered flux
 * powder, compared by identity and regardless of count; the floatation bin uses it for bin slot 3.
 */
package com.syvozo.worldsalad.container.slots;

import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The slot that powers a machine: it takes only flux powder.
 */
public class FluxPowderSlot extends SlotItemHandler {
	public FluxPowderSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return stack.func_77973_b() == ItemInit.FLUX_POWDER.get();
	}
}
