/*
 * Lesser infuser container. The recipe base adds the player's slots and the progress counter. This
 * class maps six infuser slots: four free slots in a left column, the input at 56, 35 and the
 * output at 116, 35. The packet constructor finds the infuser tile on the client and throws if it
 * is absent.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.LesserInfuserTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

public class LesserInfuserContainer extends ModRecipeMachineContainer {

	public LesserInfuserContainer(final int windowID, final PlayerInventory playerInv, final LesserInfuserTileEntity tile) {
		super(ContainerInit.LESSER_INFUSER.get(), windowID, playerInv, tile, BlockInit.LESSER_INFUSER);
		// Infuser slots are container slots 36-41: slots 0 to 3, which its recipe does not read, the
		// input, then the output.
		for (int slot = 0; slot < 4; slot++) {
			// A column at x 8, 18 pixels apart: slot 0 at y 8 down to slot 3 at y 62.
			this.func_75146_a(new SlotItemHandler(tile.getInventory(), slot, 8, 8 + slot * 18));
		}
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 4, 56, 35));
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 5, 116, 35));
	}

	public LesserInfuserContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data) {
		this(windowID, playerInventory, getTileEntity(playerInventory, data, LesserInfuserTileEntity.class));
	}
}
