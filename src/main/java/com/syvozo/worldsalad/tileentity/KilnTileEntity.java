/*
 * Each tick burns one unit of fuel, on client and server alike, and then the server finds the
 * first KILN_TYPE recipe that matches the inventory. New fuel is lit only when that recipe's
 * output would fit and nothing is burning, and every server tick the block's LIT is set from
 * isBurning. While the output fits and fuel burns, progress rises by one a tick; at 400 one copy
 * of the output goes into slot 2 and one item is taken from slot 0.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.KilnContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.objects.blocks.machines.KilnBlock;
import com.syvozo.worldsalad.recipes.KilnRecipe;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.wrapper.RecipeWrapper;

/**
 * The alloy furnace's rules with one input: slot 0 is the input, 1 the fuel and 2 the output, and
 * smelting only advances on the server.
 */
public class KilnTileEntity extends ModMachineTileEntity implements ITickableTileEntity {

	public int currentSmeltTime = 0;
	public final int maxSmeltTime = 400;
	public int fuelLeft = 0;
	/**
	 * Burn time of the fuel last lit, written when fuel is lit and saved with the rest; 0 until
	 * then.
	 */
	public int maxFuel = 0;

	public KilnTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn, 3, "kiln");
	}

	public KilnTileEntity() {
		this(TileEntityInit.KILN.get());
	}

	public boolean isBurning() {
		return this.fuelLeft > 0;
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new KilnContainer(windowID, playerInv, this);
	}

	@Override
	public void func_73660_a() {
		// Fuel burns down even while nothing smelts, and on the client as well, so the client's
		// count keeps moving between updates.
		if (isBurning()) {
			fuelLeft--;
		}
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
			return;
		}
		KilnRecipe recipe = getRecipe();
		// The recipe's output goes only where all of it fits: an empty slot, or the same item with
		// room for the whole stack.
		boolean fits = recipe != null && inventory.insertItem(2, recipe.func_77571_b(), true).func_190926_b();

		ItemStack fuel = inventory.getStackInSlot(1);
		int burnTime = ForgeHooks.getBurnTime(fuel);
		if (fits && !isBurning() && burnTime > 0) {
			// Example: a fuel with burn time 1600 sets both counters to 1600, enough for four
			// 400-tick smelts.
			fuelLeft = maxFuel = burnTime;
			// Checked before the stack shrinks, since afterwards slot 1 may be empty and the item
			// type lost.
			boolean lavaBucket = fuel.func_77973_b() == Items.field_151129_at;
			inventory.decrStackSize(1, 1);
			if (lavaBucket) {
				// The empty bucket goes back into the fuel slot that the single lava bucket just
				// left.
				inventory.insertItem(1, new ItemStack(Items.field_151133_ar), false);
			}
		}
		// Set on every server tick whether or not LIT changed, so the block keeps matching
		// isBurning.
		this.field_145850_b.func_175656_a(this.func_174877_v(), this.func_195044_w().func_206870_a(KilnBlock.LIT, isBurning()));

		// Losing the recipe, the output room or the fuel resets progress to 0 instead of pausing
		// it.
		if (!fits || !isBurning()) {
			currentSmeltTime = 0;
			return;
		}
		currentSmeltTime++;
		if (currentSmeltTime == maxSmeltTime) {
			currentSmeltTime = 0;
			// A copy goes in, so the recipe's own result stack is never the one put into the slot.
			inventory.insertItem(2, recipe.func_77571_b().func_77946_l(), false);
			inventory.decrStackSize(0, 1);
		}
		this.func_70296_d();
		// Flag 2 sends the change to clients, which load it through the update packet the base
		// class builds.
		this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 0b0010);
	}

	@Nullable
	private KilnRecipe getRecipe() {
		// The first recipe that matches wins, so the lookup's order decides between overlapping
		// recipes.
		for (IRecipe<?> recipe : AlloyFurnaceTileEntity.findRecipesByType(RecipeSerializerInit.KILN_TYPE, this.field_145850_b)) {
			// A fresh wrapper for each recipe; matching sees all three slots, fuel and output
			// included.
			if (((KilnRecipe) recipe).func_77569_a(new RecipeWrapper(inventory), this.field_145850_b)) {
				return (KilnRecipe) recipe;
			}
		}
		return null;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		this.currentSmeltTime = compound.func_74762_e("CurrentSmeltTime");
		this.fuelLeft = compound.func_74762_e("FuelLeft");
		this.maxFuel = compound.func_74762_e("FuelMax");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("CurrentSmeltTime", this.currentSmeltTime);
		compound.func_74768_a("FuelLeft", this.fuelLeft);
		compound.func_74768_a("FuelMax", this.maxFuel);
		return compound;
	}
}
