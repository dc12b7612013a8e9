/*
 * Sets up the shared recipe machine with two slots and DEEP_FRYER_TYPE recipes; slot 0 is the only
 * slot a finished recipe takes from, and the single default output lands in the last slot. The
 * menu is a DeepFryerContainer.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.DeepFryerContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * Fries the item in slot 0 into slot 1.
 */
public class DeepFryerTileEntity extends ModRecipeMachineTileEntity {

	public DeepFryerTileEntity() {
		super(TileEntityInit.DEEP_FRYER.get(), 2, "deep_fryer", RecipeSerializerInit.DEEP_FRYER_TYPE, 0);
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new DeepFryerContainer(windowID, playerInv, this);
	}
}
