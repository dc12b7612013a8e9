/*
 * Wooden button that forwards its properties and keeps every inherited button behaviour.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.WoodButtonBlock;

public class ModWoodButtonBlock extends WoodButtonBlock {
	public ModWoodButtonBlock(Block.Properties properties) {
		super(properties);
	}
}
