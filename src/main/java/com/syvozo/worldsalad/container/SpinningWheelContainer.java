/*
 * Spinning wheel container. The recipe base adds the player's slots and the synced progress
 * counter. This class maps wheel slot 0 as the top input, slots 1 to 3 as a row below it, and slot
 * 4 as the output the player can only take from. The packet constructor finds the wheel tile on
 * the client.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.SpinningWheelTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

public class SpinningWheelContainer extends ModRecipeMachineContainer {

	public SpinningWheelContainer(final int windowID, final PlayerInventory playerInv, final SpinningWheelTileEntity tile) {
		super(ContainerInit.SPINNING_WHEEL.get(), windowID, playerInv, tile, BlockInit.SPINNING_WHEEL);
		// Wheel slots are container slots 36-40: input, the three second inputs, then the output.
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 44, 17));
		for (int slot = 1; slot < 4; slot++) {
			// x = 26 + slot * 18: slot 1 at 44 under the top input, and slot 3 at 80, all on y 53.
			this.func_75146_a(new SlotItemHandler(tile.getInventory(), slot, 26 + slot * 18, 53));
		}
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 4, 116, 35));
	}

	public SpinningWheelContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data) {
		this(windowID, playerInventory, getTileEntity(playerInventory, data, SpinningWheelTileEntity.class));
	}
}
