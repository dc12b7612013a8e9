/*
 * Display stand container. Unlike the other single-slot machines, its one slot wraps the tile
 * entity itself as a plain inventory, not an item handler, and sits at 80, 35 after the player's
 * 36 slots. The packet constructor finds the stand at the position that was sent.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;

/**
 * The player's 36 slots, then the stand's one slot at 36.
 */
public class DisplayStandContainer extends ModMachineContainer {

	public DisplayStandContainer(int windowID, PlayerInventory playerInv, DisplayStandTileEntity tile) {
		super(ContainerInit.DISPLAY_STAND.get(), windowID, playerInv, tile, BlockInit.DISPLAY_STAND);
		func_75146_a(new Slot(tile, 0, 80, 35));
	}

	public DisplayStandContainer(int windowID, PlayerInventory playerInv, PacketBuffer data) {
		this(windowID, playerInv, getTileEntity(playerInv, data, DisplayStandTileEntity.class));
	}
}
