/*
 * Runs the shared recipe machine with three slots and INDUSTRIAL_GRINDER_TYPE recipes, taking one
 * item from slot 0 per finished recipe. Two outputs come back, so the base class fills the last
 * two slots and works only while both fit.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.IndustrialGrinderContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.recipes.interfaces.IIndustrialGrinderRecipe;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.items.wrapper.RecipeWrapper;

/**
 * Grinds the item in slot 0 into slot 1, and the recipe's bonus into slot 2.
 */
public class IndustrialGrinderTileEntity extends ModRecipeMachineTileEntity {

	public IndustrialGrinderTileEntity() {
		super(TileEntityInit.INDUSTRIAL_GRINDER.get(), 3, "industrial_grinder", RecipeSerializerInit.INDUSTRIAL_GRINDER_TYPE, 0);
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new IndustrialGrinderContainer(windowID, playerInv, this);
	}

	@Override
	protected ItemStack[] getOutputs(IRecipe<RecipeWrapper> recipe) {
		// Order sets the slot: main output to slot 1, bonus to slot 2; the cast expects every
		// recipe of this type to be an IIndustrialGrinderRecipe.
		return new ItemStack[] { recipe.func_77571_b(), ((IIndustrialGrinderRecipe) recipe).getOutputBonus() };
	}
}
