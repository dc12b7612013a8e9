/*
 * Holds one kiln recipe: an id, one ingredient and a fixed result stack. Only wrapper slot 0 is
 * tested, and the serializer comes from RecipeSerializerInit.KILN_SERIALIZER.
 */
package com.syvozo.worldsalad.recipes;

import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.interfaces.IKilnRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class KilnRecipe implements IKilnRecipe {
	private final ResourceLocation id;
	private final ItemStack output;
	private final Ingredient input;

	public KilnRecipe(ResourceLocation id, Ingredient input, ItemStack output) {
		this.id = id;
		this.output = output;
		this.input = input;
	}
	
	//do items match inputs?
	@Override
	public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
		// Matches when input accepts the stack at index 0, whatever the other slots or worldIn
		// hold.
		if (input.test(inv.func_70301_a(0))) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(RecipeWrapper inv) {
		// Returns the stored output regardless of inv, the same stack func_77571_b gives.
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
		return RecipeSerializerInit.KILN_SERIALIZER.get();
	}
	
	public Ingredient getInput() {
		return this.input;
	}
	
	public NonNullList<Ingredient> func_192400_c() {
		// A single-entry list holding input, in line with the one tested slot.
		return NonNullList.func_193580_a(null, new Ingredient[] { input });
	}
}
