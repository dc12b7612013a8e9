/*
 * Gives the distiller a saved one-slot inventory named through the "distiller" translation key and
 * opens a DistillerContainer on it; the class does not tick.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.DistillerContainer;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * The distiller's one-slot inventory. The files give it no recipe, fuel or processing rule.
 */
public class DistillerTileEntity extends ModMachineTileEntity {

	public DistillerTileEntity() {
		super(TileEntityInit.DISTILLER.get(), 1, "distiller");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new DistillerContainer(windowID, playerInv, this);
	}
}
