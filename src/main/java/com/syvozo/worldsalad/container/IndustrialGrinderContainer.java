/*
 * Industrial grinder container. The recipe base supplies the player's slots and the synced
 * progress counter. This class maps grinder slot 0 as the input and slots 1 and 2 as two outputs
 * stacked at y 26 and 44, which the player can only take from. The packet constructor finds the
 * grinder on the client.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.IndustrialGrinderTileEntity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;

public class IndustrialGrinderContainer extends ModRecipeMachineContainer {

	public IndustrialGrinderContainer(final int windowID, final PlayerInventory playerInv, final IndustrialGrinderTileEntity tile) {
		super(ContainerInit.INDUSTRIAL_GRINDER.get(), windowID, playerInv, tile, BlockInit.INDUSTRIAL_GRINDER);
		// Grinder slots are container slots 36-38: input, output, then the bonus output.
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 56, 35));
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 1, 116, 26));
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 2, 116, 44));
	}

	public IndustrialGrinderContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data) {
		this(windowID, playerInventory, getTileEntity(playerInventory, data, IndustrialGrinderTileEntity.class));
	}
}
