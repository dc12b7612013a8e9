/*
 * Kiln screen with two bars: a 24-pixel progress arrow at x 79, and a 14-by-14 gauge at 56, 36,
 * cut from texture row 17, that rises with scaled fuel.
 */
package com.syvozo.worldsalad.client.gui;

import com.syvozo.worldsalad.container.KilnContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class KilnScreen extends ModContainerScreen<KilnContainer> {

	public KilnScreen(KilnContainer container, PlayerInventory playerInv, ITextComponent title) {
		super(container, playerInv, title, "kiln",
				Bar.progress(79, 24, container::getSmeltProgressionScaled), Bar.gauge(56, 36, 17, 14, 14, container::getFuelLeftScaled));
	}
}
