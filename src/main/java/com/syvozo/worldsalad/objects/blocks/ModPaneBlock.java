/*
 * Pane block passing its properties straight to the inherited pane behaviour.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.PaneBlock;

public class ModPaneBlock extends PaneBlock {

	public ModPaneBlock(Block.Properties builder) {
		super(builder);
	}
}
