/*
 * Builds the distilling barrel's screen from its container and the name distilling_barrel; unlike
 * the fryer, it passes no progress bar.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.DistillingBarrelContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class DistillingBarrelScreen extends ModContainerScreen<DistillingBarrelContainer> {

	public DistillingBarrelScreen(DistillingBarrelContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "distilling_barrel");
	}
}
