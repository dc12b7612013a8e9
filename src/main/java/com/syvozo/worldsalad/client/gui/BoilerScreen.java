/*
 * Gives ModContainerScreen the boiler's container and the name boiler, passing no bars at all.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.BoilerContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class BoilerScreen extends ModContainerScreen<BoilerContainer> {

	public BoilerScreen(BoilerContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "boiler");
	}
}
