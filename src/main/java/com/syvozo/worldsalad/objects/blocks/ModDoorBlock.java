/*
 * Door block that takes its properties and all behaviour from the inherited door.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.DoorBlock;

public class ModDoorBlock extends DoorBlock {

	public ModDoorBlock(Block.Properties builder) {
		super(builder);
	}
}
