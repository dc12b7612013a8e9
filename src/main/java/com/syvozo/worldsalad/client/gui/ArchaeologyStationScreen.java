/*
 * Opens the archaeology station under the name archaeology_station, with a progress bar and an
 * energy gauge.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.ArchaeologyStationContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** Progress and energy only: the container never registers its fluidLeft counter. */
public class ArchaeologyStationScreen extends ModContainerScreen<ArchaeologyStationContainer> {

	public ArchaeologyStationScreen(ArchaeologyStationContainer container, PlayerInventory playerInv, ITextComponent title) {
		// getSmeltProgressionScaled and getEnergyLeftScaled are read through this container
		// instance whenever the bars ask, not copied at construction.
		super(container, playerInv, title, "archaeology_station",
				Bar.progress(57, 31, container::getSmeltProgressionScaled), Bar.gauge(10, 38, 17, 12, 30, container::getEnergyLeftScaled));
	}
}
