/*
 * Spinning wheel screen: its own background texture plus one 24-pixel progress arrow at x 79,
 * filled from the container's scaled smelt progress.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.SpinningWheelContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class SpinningWheelScreen extends ModContainerScreen<SpinningWheelContainer> {

	public SpinningWheelScreen(SpinningWheelContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "spinning_wheel", Bar.progress(79, 24, container::getSmeltProgressionScaled));
	}
}
