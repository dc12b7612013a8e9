/*
 * Holds one industrial grinder recipe: an id, one ingredient, a main result and a second bonus
 * result stack. Matching tests wrapper slot 0 only. Both results are fixed per recipe:
 * func_77571_b gives the main one, and getOutputBonus gives the bonus.
 */
package com.syvozo.worldsalad.recipes;

import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.interfaces.IIndustrialGrinderRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class IndustrialGrinderRecipe implements IIndustrialGrinderRecipe {
	private final ResourceLocation id;
	private final ItemStack output;
	private final Ingredient input;
	private final ItemStack outputBonus;

	public IndustrialGrinderRecipe(ResourceLocation id, Ingredient input, ItemStack output, ItemStack outputBonus) {
		this.outputBonus = outputBonus;
		this.id = id;
		this.output = output;
		this.input = input;
		
	}
	
	//do items match inputs?
	@Override
	public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
		// Only index 0 is tested; worldIn is not read.
		if (input.test(inv.func_70301_a(0))) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(RecipeWrapper inv) {
		// Gives only the main output; the bonus stack is reached through getOutputBonus.
		return output;
	}
	
	//Used to determine output itemstack
	@Override
	public ItemStack func_77571_b() {
		return output;
	}
	
	//Used to determine output bonus itemstack
	@Override
	public ItemStack getOutputBonus() {
		// Returns the bonus stack given to the constructor, independent of any inventory.
		return outputBonus;
	}
	
	public ResourceLocation func_199560_c() {
		return id;
	}

	public IRecipeSerializer<?> func_199559_b() {
		return RecipeSerializerInit.INDUSTRIAL_GRINDER_SERIALIZER.get();
	}
	
	public Ingredient getInput() {
		return this.input;
	}
	
	public NonNullList<Ingredient> func_192400_c() {
		// One-element list; the main and bonus outputs are results, not ingredients, so they are
		// not listed.
		return NonNullList.func_193580_a(null, new Ingredient[] { input });
	}
}
