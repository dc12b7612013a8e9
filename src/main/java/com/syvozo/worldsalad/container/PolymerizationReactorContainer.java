/*
 * Polymerization reactor container: the player's 36 slots come from the base, then reactor
 * item-handler slot 0 at 80, 35, with no counter registered. The packet constructor finds the
 * reactor tile at the sent position and throws if something else is there.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.PolymerizationReactorTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player's 36 slots, then the polymerization reactor's one slot at 36.
 */
public class PolymerizationReactorContainer extends ModMachineContainer {

	public PolymerizationReactorContainer(int windowID, PlayerInventory playerInv, PolymerizationReactorTileEntity tile) {
		super(ContainerInit.POLYMERIZATION_REACTOR.get(), windowID, playerInv, tile, BlockInit.POLYMERIZATION_REACTOR);
		func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 80, 35));
	}

	public PolymerizationReactorContainer(int windowID, PlayerInventory playerInv, PacketBuffer data) {
		this(windowID, playerInv, getTileEntity(playerInv, data, PolymerizationReactorTileEntity.class));
	}
}
