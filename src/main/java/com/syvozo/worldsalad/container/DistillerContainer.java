/*
 * Distiller container: the player's slots come from the base, then distiller item-handler slot 0
 * at 80, 35, with no counters synced. The packet constructor looks up the distiller tile on the
 * client and throws on any other tile.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.DistillerTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player's 36 slots, then the distiller's one slot at 36.
 */
public class DistillerContainer extends ModMachineContainer {

	public DistillerContainer(int windowID, PlayerInventory playerInv, DistillerTileEntity tile) {
		super(ContainerInit.DISTILLER.get(), windowID, playerInv, tile, BlockInit.DISTILLER);
		func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 80, 35));
	}

	public DistillerContainer(int windowID, PlayerInventory playerInv, PacketBuffer data) {
		this(windowID, playerInv, getTileEntity(playerInv, data, DistillerTileEntity.class));
	}
}
