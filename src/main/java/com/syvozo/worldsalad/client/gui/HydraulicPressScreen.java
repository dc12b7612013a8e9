/*
 * Client screen for the hydraulic press: its own background texture plus one 24-pixel progress
 * arrow at x 79, filled from the container's scaled smelt progress each frame.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.HydraulicPressContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class HydraulicPressScreen extends ModContainerScreen<HydraulicPressContainer> {

	public HydraulicPressScreen(HydraulicPressContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "hydraulic_press", Bar.progress(79, 24, container::getSmeltProgressionScaled));
	}
}
