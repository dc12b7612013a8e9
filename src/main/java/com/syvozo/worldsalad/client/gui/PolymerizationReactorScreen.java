/*
 * Polymerization reactor screen: it passes no bars, so only the reactor's background and title are
 * drawn, and its container has no progress counter to read.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.PolymerizationReactorContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class PolymerizationReactorScreen extends ModContainerScreen<PolymerizationReactorContainer> {

	public PolymerizationReactorScreen(PolymerizationReactorContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "polymerization_reactor");
	}
}
