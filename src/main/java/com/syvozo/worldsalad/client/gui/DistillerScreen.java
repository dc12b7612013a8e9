/*
 * Wires the distiller's container into ModContainerScreen under the name distiller, with no bars
 * supplied from here.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.DistillerContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class DistillerScreen extends ModContainerScreen<DistillerContainer> {

	public DistillerScreen(DistillerContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "distiller");
	}
}
