/*
 * Item-handler slot whose validity check accepts any stack that Forge reports a burn time above
 * zero for, so fuels from other mods pass too. It also accepts that one bucket item, which has no
 * burn time of its own.
 */
package com.syvozo.worldsalad.container.slots;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A furnace-like machine's fuel slot: it takes what burns, and the empty bucket a burnt lava
 * bucket leaves there.
 */
public class ModFuelSlot extends SlotItemHandler {
	public ModFuelSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return ForgeHooks.getBurnTime(stack) > 0 || stack.func_77973_b() == Items.field_151133_ar;
	}
}
