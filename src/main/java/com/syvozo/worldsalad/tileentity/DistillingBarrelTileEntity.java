/*
 * Gives the distilling barrel a saved one-slot inventory named through the "distilling_barrel"
 * translation key and opens a DistillingBarrelContainer on it; the class does not tick.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.DistillingBarrelContainer;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * The distilling barrel's one-slot inventory. The files give it no recipe, fuel or processing rule.
 */
public class DistillingBarrelTileEntity extends ModMachineTileEntity {

	public DistillingBarrelTileEntity() {
		super(TileEntityInit.DISTILLING_BARREL.get(), 1, "distilling_barrel");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new DistillingBarrelContainer(windowID, playerInv, this);
	}
}
