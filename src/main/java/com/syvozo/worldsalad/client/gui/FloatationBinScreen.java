/*
 * Opens the floatation bin as floatation_bin with three bars: progress, an energy gauge and a
 * fluid gauge.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.FloatationBinContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class FloatationBinScreen extends ModContainerScreen<FloatationBinContainer> {

	public FloatationBinScreen(FloatationBinContainer container, PlayerInventory playerInv, ITextComponent title) {
		// All three bars read from this container through method references, so they follow its
		// values after construction.
		super(container, playerInv, title, "floatation_bin",
				Bar.progress(79, 24, container::getSmeltProgressionScaled), Bar.gauge(28, 17, 17, 12, 30, container::getEnergyLeftScaled), Bar.gauge(146, 17, 47, 16, 30, container::getFluidLeftScaled));
	}
}
