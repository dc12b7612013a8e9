/*
 * Holds one spinning wheel recipe: an id, two ingredients and one result stack. Matching needs
 * input in wrapper slot 0 and input2 in each of slots 1, 2 and 3. Four slots are checked with only
 * two ingredients.
 */
package com.syvozo.worldsalad.recipes;

import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.interfaces.ISpinningWheelRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class SpinningWheelRecipe implements ISpinningWheelRecipe {
	private final ResourceLocation id;
	private final ItemStack output;
	private final Ingredient input;
	private final Ingredient input2;

	public SpinningWheelRecipe(ResourceLocation id, Ingredient input, Ingredient input2, ItemStack output) {
		this.id = id;
		this.output = output;
		this.input = input;
		this.input2 = input2;
	}
	
	//do items match inputs?
	@Override
	public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
		
		//slots 1 to 3 must all hold the second ingredient
		if (input.test(inv.func_70301_a(0)) &&
			input2.test(inv.func_70301_a(1)) &&
			input2.test(inv.func_70301_a(2)) &&
			input2.test(inv.func_70301_a(3))) {
			// Reached only when all four tests pass; worldIn is never read.
			return true;
		}
		// One failing slot of the four is enough to land here.
		return false;
	}

	@Override
	public ItemStack func_77572_b(RecipeWrapper inv) {
		// Returns the stored output unchanged, ignoring inv.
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
		return RecipeSerializerInit.SPINNING_WHEEL_SERIALIZER.get();
	}
	
	public Ingredient getInput() {
		return this.input;
	}
	
	public Ingredient getInput2() {
		return this.input2;
	}
	
	public NonNullList<Ingredient> func_192400_c() {
		// Lists input2 once, not three times, so this list has two entries even though the match
		// checks four slots.
		return NonNullList.func_193580_a(null, new Ingredient[] { input, input2 });
	}
}
