/*
 * Item-handler slot whose validity check always answers false, so the player cannot place stacks
 * into it; the machine still fills it through its item handler.
 */
package com.syvozo.worldsalad.container.slots;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A machine's output slot: the player takes from it but puts nothing in; the machine fills it
 * through its item handler.
 */
public class ModOutputSlot extends SlotItemHandler {
	public ModOutputSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}
}
