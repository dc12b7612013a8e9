/*
 * Gives the polymerization reactor a saved one-slot inventory named through the
 * "polymerization_reactor" translation key and opens a PolymerizationReactorContainer on it; the
 * class does not tick.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.PolymerizationReactorContainer;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * The polymerization reactor's one-slot inventory. The files give it no recipe, fuel or processing rule.
 */
public class PolymerizationReactorTileEntity extends ModMachineTileEntity {

	public PolymerizationReactorTileEntity() {
		super(TileEntityInit.POLYMERIZATION_REACTOR.get(), 1, "polymerization_reactor");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new PolymerizationReactorContainer(windowID, playerInv, this);
	}
}
