/*
 * Trapdoor block that forwards its properties and otherwise behaves as the inherited trapdoor.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.TrapDoorBlock;

public class ModTrapDoorBlock extends TrapDoorBlock {

	public ModTrapDoorBlock(Block.Properties builder) {
		super(builder);

	}
}
