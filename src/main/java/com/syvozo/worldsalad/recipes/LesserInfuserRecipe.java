/*
 * Holds one lesser infuser recipe: an id, one ingredient and a fixed result stack. Unlike the
 * other single-input recipes here, matching reads wrapper slot 4, not slot 0.
 */
package com.syvozo.worldsalad.recipes;

import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.interfaces.ILesserInfuserRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class LesserInfuserRecipe implements ILesserInfuserRecipe {
	private final ResourceLocation id;
	private final ItemStack output;
	private final Ingredient input;

	public LesserInfuserRecipe(ResourceLocation id, Ingredient input, ItemStack output) {
		this.id = id;
		this.output = output;
		this.input = input;
	}
	
	//do items match inputs?
	@Override
	public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
		// Index 4 is the only slot tested, so the wrapper needs a slot at that index. Slots 0 to 3
		// and worldIn never affect the result.
		if (input.test(inv.func_70301_a(4))) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(RecipeWrapper inv) {
		// Returns the stored output whatever inv holds.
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
		return RecipeSerializerInit.LESSER_INFUSER_SERIALIZER.get();
	}
	
	public Ingredient getInput() {
		return this.input;
	}
	
	public NonNullList<Ingredient> func_192400_c() {
		// Lists only input; the list does not record that it belongs to slot 4.
		return NonNullList.func_193580_a(null, new Ingredient[] { input });
	}
}
