/*
 * Base for recipe machines whose tile is a ModRecipeMachineTileEntity. Through its parent it adds
 * the player's slots, then it registers one holder over the tile's currentSmeltTime and turns that
 * count into arrow pixels for the screen.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.tileentity.ModRecipeMachineTileEntity;
import com.syvozo.worldsalad.util.FunctionalIntReferenceHolder;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Common base for the containers of the machines that name no fuel or power: the player's slots,
 * then the machine's, which each subclass adds, and the machine's progress counter, which its screen
 * draws as a 24-pixel arrow.
 */
public abstract class ModRecipeMachineContainer extends ModMachineContainer {

	public final FunctionalIntReferenceHolder currentSmeltTime;
	private final int maxSmeltTime;

	protected ModRecipeMachineContainer(ContainerType<?> type, int windowID, PlayerInventory playerInv, ModRecipeMachineTileEntity tile, Supplier<? extends Block> block) {
		super(type, windowID, playerInv, tile, block);
		// The holder gets and sets currentSmeltTime directly on the tile through its lambdas.
		this.func_216958_a(this.currentSmeltTime = new FunctionalIntReferenceHolder(() -> tile.currentSmeltTime, (value) -> tile.currentSmeltTime = value));
		// Read once at construction, so any later change to the tile's max does not reach the
		// scaling.
		this.maxSmeltTime = tile.maxSmeltTime;
	}

	@OnlyIn(Dist.CLIENT)
	public int getSmeltProgressionScaled() {
		// Zero progress returns 0 before dividing; 60 of 120 gives 60 * 24 / 120 = 12 pixels.
		return this.currentSmeltTime.func_221495_b() != 0 ? this.currentSmeltTime.func_221495_b() * 24 / this.maxSmeltTime : 0;
	}
}
