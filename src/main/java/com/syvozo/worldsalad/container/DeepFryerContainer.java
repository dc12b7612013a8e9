/*
 * Deep fryer container built on the recipe base, so it also syncs the fryer's progress counter. It
 * maps fryer slot 0 as a free input and slot 1 as an output the player cannot place into. The
 * packet constructor resolves the fryer tile on the client and throws if that position holds
 * anything else.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.DeepFryerTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

public class DeepFryerContainer extends ModRecipeMachineContainer {

	public DeepFryerContainer(final int windowID, final PlayerInventory playerInv, final DeepFryerTileEntity tile) {
		super(ContainerInit.DEEP_FRYER.get(), windowID, playerInv, tile, BlockInit.DEEP_FRYER);
		// Fryer slots are container slots 36 and 37: input, then output.
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 56, 35));
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 1, 116, 35));
	}

	public DeepFryerContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data) {
		this(windowID, playerInventory, getTileEntity(playerInventory, data, DeepFryerTileEntity.class));
	}
}
