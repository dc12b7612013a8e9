/*
 * Hydraulic press container. The recipe base adds the player's slots and the synced progress
 * counter. This class maps press slots 0 and 1 as free inputs side by side at x 44 and 62, and
 * slot 2 as the output at x 116. The packet constructor finds the press tile on the client.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.HydraulicPressTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

public class HydraulicPressContainer extends ModRecipeMachineContainer {

	public HydraulicPressContainer(final int windowID, final PlayerInventory playerInv, final HydraulicPressTileEntity tile) {
		super(ContainerInit.HYDRAULIC_PRESS.get(), windowID, playerInv, tile, BlockInit.HYDRAULIC_PRESS);
		// Press slots are container slots 36-38: the two inputs, then the output.
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 44, 35));
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 1, 62, 35));
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 2, 116, 35));
	}

	public HydraulicPressContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data) {
		this(windowID, playerInventory, getTileEntity(playerInventory, data, HydraulicPressTileEntity.class));
	}
}
