/*
 * Runs the shared recipe machine with three slots and HYDRAULIC_PRESS_TYPE recipes: a finished
 * recipe takes one item from each of slots 0 and 1 and puts its one output into slot 2, the last
 * slot. The menu is a HydraulicPressContainer.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.HydraulicPressContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * Presses the items in slots 0 and 1 into slot 2.
 */
public class HydraulicPressTileEntity extends ModRecipeMachineTileEntity {

	public HydraulicPressTileEntity() {
		super(TileEntityInit.HYDRAULIC_PRESS.get(), 3, "hydraulic_press", RecipeSerializerInit.HYDRAULIC_PRESS_TYPE, 0, 1);
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new HydraulicPressContainer(windowID, playerInv, this);
	}
}
