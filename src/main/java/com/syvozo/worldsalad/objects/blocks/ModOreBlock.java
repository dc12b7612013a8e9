/*
 * Ore block whose mining experience depends on which registered ore it is, found by identity
 * against BlockInit entries.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.init.BlockInit;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.OreBlock;
import net.minecraft.util.math.MathHelper;

public class ModOreBlock extends OreBlock {
	public ModOreBlock(Block.Properties properties) {
		super(properties);
	}

	/**
	 * Get the exp dropped when this block is mined.
	 */
	protected int func_220281_a(Random rand) {
		// Blocks matching no branch give 0 experience.
		int experience = 0;
		if (this == BlockInit.BIOLUMINESCENT_ORE.get() || this == BlockInit.HYPHAE_HEMATITE_ORE.get() || this == BlockInit.FALSE_EXPERIENCE_ORE.get()) {
			// Each branch draws a random amount between its two bounds, for example 15 to 25 for
			// EXPERIENCE_ORE against 0 to 2 here.
			experience = MathHelper.func_76136_a(rand, 0, 2);
		} else if (this == BlockInit.SULPHUR_ORE.get() || this == BlockInit.LITHIUM_ORE.get() || this == BlockInit.ZINC_ORE.get() || this == BlockInit.MANGANESE_ORE.get()) {
			experience = MathHelper.func_76136_a(rand, 1, 2);
		} else if (this == BlockInit.HYPHAE_AMBER_ORE.get() || this == BlockInit.AMBERED_ADOBE.get()) {
			experience = MathHelper.func_76136_a(rand, 4, 5);
		} else if (this == BlockInit.EXPERIENCE_ORE.get()) {
			experience = MathHelper.func_76136_a(rand, 15, 25);
		} else if (this == BlockInit.BLOOD_QUARTZ_ORE.get() || this == BlockInit.SPORE_QUARTZ_ORE.get() || this == BlockInit.VOID_QUARTZ_ORE.get()) {
			experience = MathHelper.func_76136_a(rand, 2, 5);
		}

		return experience;
	}
}
