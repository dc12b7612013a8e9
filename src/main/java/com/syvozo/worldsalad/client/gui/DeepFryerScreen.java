/*
 * Opens the deep fryer's container as deep_fryer with one progress bar reading
 * getSmeltProgressionScaled; no fuel or energy gauge is passed.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.DeepFryerContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class DeepFryerScreen extends ModContainerScreen<DeepFryerContainer> {

	public DeepFryerScreen(DeepFryerContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "deep_fryer", Bar.progress(79, 24, container::getSmeltProgressionScaled));
	}
}
