/*
 * Ties the spinning wheel's block entity to its registered type, its recipe type and its screen.
 * The superclass gets a slot count of 5, the name and the slot indices 0 to 3. createMenu opens a
 * SpinningWheelContainer built over this same entity.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.SpinningWheelContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * Spins the item in slot 0 with the three in slots 1 to 3 into slot 4.
 */
public class SpinningWheelTileEntity extends ModRecipeMachineTileEntity {

	public SpinningWheelTileEntity() {
		super(TileEntityInit.SPINNING_WHEEL.get(), 5, "spinning_wheel", RecipeSerializerInit.SPINNING_WHEEL_TYPE, 0, 1, 2, 3);
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		// A new container is built for each window that opens, keyed by the window id it is given.
		return new SpinningWheelContainer(windowID, playerInv, this);
	}
}
