/*
 * Distilling barrel container: the base adds the player's slots, then this adds barrel
 * item-handler slot 0 at 80, 35, with no progress counter synced. The packet constructor resolves
 * the barrel tile at the sent position on the client and throws if it is missing.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.DistillingBarrelTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player's 36 slots, then the distilling barrel's one slot at 36.
 */
public class DistillingBarrelContainer extends ModMachineContainer {

	public DistillingBarrelContainer(int windowID, PlayerInventory playerInv, DistillingBarrelTileEntity tile) {
		super(ContainerInit.DISTILLING_BARREL.get(), windowID, playerInv, tile, BlockInit.DISTILLING_BARREL);
		func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 80, 35));
	}

	public DistillingBarrelContainer(int windowID, PlayerInventory playerInv, PacketBuffer data) {
		this(windowID, playerInv, getTileEntity(playerInv, data, DistillingBarrelTileEntity.class));
	}
}
