/*
 * Gives the boiler a saved one-slot inventory named through the "boiler" translation key and opens
 * a BoilerContainer on it; the class does not tick.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.BoilerContainer;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * The boiler's one-slot inventory. The files give it no recipe, fuel or processing rule.
 */
public class BoilerTileEntity extends ModMachineTileEntity {

	public BoilerTileEntity() {
		super(TileEntityInit.BOILER.get(), 1, "boiler");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new BoilerContainer(windowID, playerInv, this);
	}
}
