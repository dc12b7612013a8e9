/*
 * Seed press container: the base adds the player's slots, then this adds seed press item-handler
 * slot 0 at 80, 35, with no counters synced. The packet constructor resolves the press tile on the
 * client and throws on a mismatch.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.SeedPressTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player's 36 slots, then the seed press's one slot at 36.
 */
public class SeedPressContainer extends ModMachineContainer {

	public SeedPressContainer(int windowID, PlayerInventory playerInv, SeedPressTileEntity tile) {
		super(ContainerInit.SEED_PRESS.get(), windowID, playerInv, tile, BlockInit.SEED_PRESS);
		func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 80, 35));
	}

	public SeedPressContainer(int windowID, PlayerInventory playerInv, PacketBuffer data) {
		this(windowID, playerInv, getTileEntity(playerInv, data, SeedPressTileEntity.class));
	}
}
