/*
 * Holds one alloy furnace recipe: an id, three ingredients and one result stack. Matching tests
 * wrapper slots 0, 1 and 2 against input, input2 and input3 in that fixed order. The result never
 * depends on what the inventory holds.
 */
package com.syvozo.worldsalad.recipes;

import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.interfaces.IAlloyFurnaceRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class AlloyFurnaceRecipe implements IAlloyFurnaceRecipe {
	private final ResourceLocation id;
	private final ItemStack output;
	private final Ingredient input;
	private final Ingredient input2;
	private final Ingredient input3;
	
	public AlloyFurnaceRecipe(ResourceLocation id, Ingredient input, Ingredient input2, Ingredient input3, ItemStack output) {
		this.id = id;
		this.output = output;
		this.input = input;
		this.input2 = input2;
		this.input3 = input3;
	}
	
	//do items match inputs?
	@Override
	public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
		// Slot order counts, so the right items placed in other slots fail to match, and worldIn
		// is never read.
		if (input.test(inv.func_70301_a(0)) &&
			input2.test(inv.func_70301_a(1)) &&
			input3.test(inv.func_70301_a(2))) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(RecipeWrapper inv) {
		// Ignores inv and returns the stored output stack itself, the same object func_77571_b
		// gives.
		return output;
	}
	
	//Used to determine output itemstack
	@Override
	public ItemStack func_77571_b() {
		return output;
	}
	
	public ResourceLocation func_199560_c() {
		return id;
	}

	public IRecipeSerializer<?> func_199559_b() {
		return RecipeSerializerInit.ALLOY_FURNACE_SERIALIZER.get();
	}
	
	public Ingredient getInput() {
		return this.input;
	}
	
	public NonNullList<Ingredient> func_192400_c() {
		// Keeps slot order with input first, so list index i lines up with slot i in the check
		// above.
		return NonNullList.func_193580_a(null, new Ingredient[] { input, input2, input3 });
	}
	
	public Ingredient getInput2() {
		return this.input2;
	}
	
	public Ingredient getInput3() {
		return this.input3;
	}
}
