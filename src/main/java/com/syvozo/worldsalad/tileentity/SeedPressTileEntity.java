/*
 * Gives the seed press a saved one-slot inventory named through the "seed_press" translation key
 * and opens a SeedPressContainer on it; the class does not tick.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.SeedPressContainer;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * The seed press's one-slot inventory. The files give it no recipe, fuel or processing rule.
 */
public class SeedPressTileEntity extends ModMachineTileEntity {

	public SeedPressTileEntity() {
		super(TileEntityInit.SEED_PRESS.get(), 1, "seed_press");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new SeedPressContainer(windowID, playerInv, this);
	}
}
