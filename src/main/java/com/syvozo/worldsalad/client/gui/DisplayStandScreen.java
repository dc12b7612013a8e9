/*
 * Sets up the display stand's screen from its container, with only the name display_stand and no
 * progress bars or gauges.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.DisplayStandContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class DisplayStandScreen extends ModContainerScreen<DisplayStandContainer> {

	public DisplayStandScreen(DisplayStandContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "display_stand");
	}
}
