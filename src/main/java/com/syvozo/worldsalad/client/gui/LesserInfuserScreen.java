/*
 * Client screen for the lesser infuser: its own background texture plus one 24-pixel progress
 * arrow at x 79, filled from the container's scaled smelt progress.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.LesserInfuserContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class LesserInfuserScreen extends ModContainerScreen<LesserInfuserContainer> {

	public LesserInfuserScreen(LesserInfuserContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "lesser_infuser", Bar.progress(79, 24, container::getSmeltProgressionScaled));
	}
}
