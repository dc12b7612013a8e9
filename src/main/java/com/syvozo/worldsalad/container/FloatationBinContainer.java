/*
 * Floatation bin container. It lays out the player's slots and then the bin's five, and registers
 * three int holders that read and write the tile's smelt time, energy and fluid fields. The client
 * scales those values against the tile's max fields into pixel lengths for its screen. It extends
 * the plain machine base, so it keeps its own progress holder rather than the recipe base's.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.FluxPowderSlot;
import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.FloatationBinTileEntity;
import com.syvozo.worldsalad.util.FunctionalIntReferenceHolder;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Container for the floatation bin screen: the 36 player inventory slots, then the bin's five, plus
 * its three counters.
 */
public class FloatationBinContainer extends ModMachineContainer {

	/**
	 * Kept so the holders' lambdas and the scaling methods all read the same tile that the slots
	 * wrap.
	 */
	public FloatationBinTileEntity tileEntity;

	public FunctionalIntReferenceHolder currentSmeltTime;
	public FunctionalIntReferenceHolder energyLeft;
	public FunctionalIntReferenceHolder fluidLeft;

	public FloatationBinContainer(final int windowID, final PlayerInventory playerInv, final FloatationBinTileEntity tile) {
		super(ContainerInit.FLOATATION_BIN.get(), windowID, playerInv, tile, BlockInit.FLOATATION_BIN);
		this.tileEntity = tile;

		// Bin slots are container slots 36-40: input, first output, bucket, flux powder, second output.
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 44, 35));
		// The two outputs stack at x 116, y 26 and y 44; the bucket and flux slots share the left
		// column at x 8.
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 1, 116, 26));
		this.func_75146_a(new SlotItemHandler(tile.getInventory(), 2, 8, 53));
		this.func_75146_a(new FluxPowderSlot(tile.getInventory(), 3, 8, 17));
		this.func_75146_a(new ModOutputSlot(tile.getInventory(), 4, 116, 44));

		// Each holder gets and sets the tile's field through its lambdas, so whatever writes a
		// holder updates the tile directly.
		this.func_216958_a(this.currentSmeltTime = new FunctionalIntReferenceHolder(() -> this.tileEntity.currentSmeltTime, (value) -> this.tileEntity.currentSmeltTime = value));
		this.func_216958_a(this.energyLeft = new FunctionalIntReferenceHolder(() -> this.tileEntity.energyLeft, (value) -> this.tileEntity.energyLeft = value));
		this.func_216958_a(this.fluidLeft = new FunctionalIntReferenceHolder(() -> this.tileEntity.fluidLeft, (value) -> this.tileEntity.fluidLeft = value));
	}

	public FloatationBinContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data) {
		this(windowID, playerInventory, getTileEntity(playerInventory, data, FloatationBinTileEntity.class));
	}

	@OnlyIn(Dist.CLIENT)
	public int getSmeltProgressionScaled() {
		// Progress as arrow pixels: current * 24 / maxSmeltTime, so 100 of 200 gives 12. A current
		// value of 0 returns 0 without reading the max.
		return this.currentSmeltTime.func_221495_b() != 0 ? this.currentSmeltTime.func_221495_b() * 24 / this.tileEntity.maxSmeltTime : 0;
	}

	@OnlyIn(Dist.CLIENT)
	public int getEnergyLeftScaled() {
		// Energy as a 30-pixel length. Both the current value and the max are tested for zero
		// before dividing, so 450 of 900 gives 15.
		return this.energyLeft.func_221495_b() != 0 && this.tileEntity.energyMax != 0 ? this.energyLeft.func_221495_b() * 30 / this.tileEntity.energyMax : 0;
	}

	@OnlyIn(Dist.CLIENT)
	public int getFluidLeftScaled() {
		// Fluid uses the same scaling: 30 of 60 gives 15, and an empty or zero-capacity tank gives
		// 0.
		return this.fluidLeft.func_221495_b() != 0 && this.tileEntity.fluidMax != 0 ? this.fluidLeft.func_221495_b() * 30 / this.tileEntity.fluidMax : 0;
	}
}
