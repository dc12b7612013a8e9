/*
 * Pressure plate that forwards both its sensitivity and properties to the inherited plate
 * unchanged.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.PressurePlateBlock;

public class ModPressurePlateBlock extends PressurePlateBlock {

	public ModPressurePlateBlock(Sensitivity sensitivityIn, Block.Properties builder) {
		super(sensitivityIn, builder);
	}
}
