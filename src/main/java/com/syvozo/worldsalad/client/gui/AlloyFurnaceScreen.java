/*
 * Shows the alloy furnace's container under the name alloy_furnace, with a progress bar and a fuel
 * gauge.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.AlloyFurnaceContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class AlloyFurnaceScreen extends ModContainerScreen<AlloyFurnaceContainer> {

	public AlloyFurnaceScreen(AlloyFurnaceContainer container, PlayerInventory playerInv, ITextComponent title) {
		// The method references bind to this container, so the bars read its current values rather
		// than a copy taken at construction.
		super(container, playerInv, title, "alloy_furnace",
				Bar.progress(103, 24, container::getSmeltProgressionScaled), Bar.gauge(13, 27, 17, 14, 14, container::getFuelLeftScaled));
	}
}
