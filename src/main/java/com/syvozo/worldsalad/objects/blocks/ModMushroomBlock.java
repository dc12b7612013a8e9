/*
 * Adds no behavior of its own to BushBlock; its one constructor passes the block properties
 * straight up.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BushBlock;

/**
 * A small mushroom: a plant that entities pass through, so the collision effects of the
 * mushrooms that extend it reach whoever walks into it.
 */
public class ModMushroomBlock extends BushBlock {

	public ModMushroomBlock(Block.Properties properties) {
		super(properties);
	}
}
