/*
 * Holds one hydraulic press recipe with an id, two ingredients and one result stack. Matching
 * needs input in wrapper slot 0 and input2 in slot 1. The pair must sit in that order, and the
 * result is fixed.
 */
package com.syvozo.worldsalad.recipes;

import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.interfaces.IHydraulicPressRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class HydraulicPressRecipe implements IHydraulicPressRecipe {
	private final ResourceLocation id;
	private final ItemStack output;
	private final Ingredient input;
	private final Ingredient input2;
	
	public static Object recipeList;
	
	public HydraulicPressRecipe(ResourceLocation id, Ingredient input, Ingredient input2, ItemStack output) {
		this.id = id;
		this.output = output;
		this.input = input;
		this.input2 = input2;
	}
	
	//do items match inputs?
	@Override
	public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
		// Both tests must pass, so swapping the two items between slots 0 and 1 fails unless each
		// ingredient also accepts the other item.
		if (input.test(inv.func_70301_a(0)) &&
			input2.test(inv.func_70301_a(1))) {
			return true;
		}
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
		return RecipeSerializerInit.HYDRAULIC_PRESS_SERIALIZER.get();
	}
	
	public Ingredient getInput() {
		return this.input;
	}
	
	public Ingredient getInput2() {
		return this.input2;
	}
	
	public NonNullList<Ingredient> func_192400_c() {
		// Ordered as input then input2, matching slot indices 0 and 1.
		return NonNullList.func_193580_a(null, new Ingredient[] { input, input2 });
	}
}
