/*
 * Seed press screen: it passes no bars, so each frame draws only the seed press background texture
 * and the title.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.SeedPressContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class SeedPressScreen extends ModContainerScreen<SeedPressContainer> {

	public SeedPressScreen(SeedPressContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "seed_press");
	}
}
