/*
 * Client screen for the industrial grinder: its own background texture plus one 24-pixel progress
 * arrow at x 79, whose fill comes from the container's scaled smelt progress.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.IndustrialGrinderContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class IndustrialGrinderScreen extends ModContainerScreen<IndustrialGrinderContainer> {

	public IndustrialGrinderScreen(IndustrialGrinderContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "industrial_grinder", Bar.progress(79, 24, container::getSmeltProgressionScaled));
	}
}
