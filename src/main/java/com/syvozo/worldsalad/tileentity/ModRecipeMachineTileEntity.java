/*
 * Each server tick takes the outputs of the first matching recipe, checks by simulated insert that
 * each fits its slot counting back from the end of the inventory, tells setWorking the result, and
 * then either resets progress or advances it. Subclasses choose slot count, recipe type and input
 * slots in the constructor and may override getOutputs and setWorking.
 */
package com.syvozo.worldsalad.tileentity;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.items.wrapper.RecipeWrapper;

/**
 * Common base for the machines that name no fuel or power: while a recipe of the machine's type
 * matches and every output fits its slot, progress rises one a tick; at maxSmeltTime the outputs go
 * into the last slots and one item is taken from each input slot the recipe tests. Work only
 * advances on the server.
 */
public abstract class ModRecipeMachineTileEntity extends ModMachineTileEntity implements ITickableTileEntity {

	public int currentSmeltTime = 0;
	public final int maxSmeltTime = 400;
	private final IRecipeType<?> recipeType;
	/**
	 * Slots that lose one item per finished recipe; a slot listed twice loses two.
	 */
	private final int[] inputSlots;

	protected ModRecipeMachineTileEntity(TileEntityType<?> tileEntityTypeIn, int slots, String name, IRecipeType<?> recipeType, int... inputSlots) {
		super(tileEntityTypeIn, slots, name);
		this.recipeType = recipeType;
		this.inputSlots = inputSlots;
	}

	/**
	 * What a finished recipe gives, one stack for each of the last slots.
	 */
	protected ItemStack[] getOutputs(IRecipe<RecipeWrapper> recipe) {
		// One output by default, which lands in the inventory's last slot.
		return new ItemStack[] { recipe.func_77571_b() };
	}

	/**
	 * Told every server tick whether the machine works.
	 */
	protected void setWorking(boolean working) {
	}

	@Override
	public void func_73660_a() {
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
			return;
		}
		IRecipe<RecipeWrapper> recipe = getRecipe();
		// No recipe gives no outputs, so the fit loop is skipped and working stays false.
		ItemStack[] outputs = recipe == null ? new ItemStack[0] : getOutputs(recipe);
		// Example: three slots and two outputs give firstOutput 1, so outputs go to slots 1 and 2.
		int firstOutput = inventory.getSlots() - outputs.length;
		// An output fits when its slot takes all of it: empty, or the same item below its limit.
		boolean working = recipe != null;
		for (int i = 0; i < outputs.length; i++) {
			working &= inventory.insertItem(firstOutput + i, outputs[i], true).func_190926_b();
		}
		// Called on every server tick before progress changes, including ticks with no recipe.
		setWorking(working);
		if (!working) {
			currentSmeltTime = 0;
			return;
		}
		// Example: progress at 399 becomes 400 here, finishes the recipe and returns to 0.
		if (++currentSmeltTime == maxSmeltTime) {
			currentSmeltTime = 0;
			for (int i = 0; i < outputs.length; i++) {
				// Copies go in; the fit was checked by a simulated insert this same tick.
				inventory.insertItem(firstOutput + i, outputs[i].func_77946_l(), false);
			}
			// Inputs are taken after the outputs are placed; slots not listed are never emptied by
			// a finished recipe.
			for (int slot : inputSlots) {
				inventory.decrStackSize(slot, 1);
			}
		}
		// Marked and synced on every working tick, not only on completion, so clients see progress
		// rise.
		this.func_70296_d();
		this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 0b0010);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	private IRecipe<RecipeWrapper> getRecipe() {
		RecipeWrapper wrapper = new RecipeWrapper(inventory);
		// The first matching recipe in the lookup's order wins; matching sees the whole inventory,
		// outputs included.
		return AlloyFurnaceTileEntity.findRecipesByType(recipeType, this.field_145850_b).stream().map(recipe -> (IRecipe<RecipeWrapper>) recipe)
				.filter(recipe -> recipe.func_77569_a(wrapper, this.field_145850_b)).findFirst().orElse(null);
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		this.currentSmeltTime = compound.func_74762_e("CurrentSmeltTime");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("CurrentSmeltTime", this.currentSmeltTime);
		return compound;
	}
}
