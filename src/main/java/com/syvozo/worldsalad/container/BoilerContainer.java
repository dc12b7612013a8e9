/*
 * Boiler container: the base adds the player's 36 slots, then this adds one item-handler slot for
 * boiler slot 0 at 80, 35, and syncs no counters. The second constructor is the client path: it
 * finds the boiler from the position in the opening packet.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.BoilerTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player's 36 slots, then the boiler's one slot at 36.
 */
public class BoilerContainer extends ModMachineContainer {

	public BoilerContainer(int windowID, PlayerInventory playerInv, BoilerTileEntity tile) {
		super(ContainerInit.BOILER.get(), windowID, playerInv, tile, BlockInit.BOILER);
		func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 80, 35));
	}

	public BoilerContainer(int windowID, PlayerInventory playerInv, PacketBuffer data) {
		this(windowID, playerInv, getTileEntity(playerInv, data, BoilerTileEntity.class));
	}
}
