/*
 * Common Block base for the machine blocks; adds no behaviour of its own.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import net.minecraft.block.Block;

public class ModMachineBlock extends Block{

	public ModMachineBlock(Properties properties) {
		super(properties);
	}
}
