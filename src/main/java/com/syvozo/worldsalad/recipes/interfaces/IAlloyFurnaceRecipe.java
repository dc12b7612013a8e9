/*
 * Marks alloy furnace recipes: the recipe type is looked up in the registry by RECIPE_TYPE_ID on
 * every call, and the width and height check always returns false.
 */
package com.syvozo.worldsalad.recipes.interfaces;

import javax.annotation.Nonnull;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.items.wrapper.RecipeWrapper;

/**
 * Alloy furnace recipe matched against a RecipeWrapper, with three input ingredients in fixed slots.
 */
public interface IAlloyFurnaceRecipe extends IRecipe<RecipeWrapper> {

	/**
	 * Must match the id the recipe type is registered under, or the lookup below finds nothing.
	 */
	ResourceLocation RECIPE_TYPE_ID = new ResourceLocation("worldsalad", "alloyfurnacerecipetype");

	@Nonnull
	@Override
	default IRecipeType<?> func_222127_g() {
		return Registry.field_218367_H.func_218349_b(RECIPE_TYPE_ID).get();
	}

	default boolean func_194133_a(int width, int height) {
		return false;
	}

	/**
	 * One Ingredient; which items it accepts is left to the implementing recipe.
	 */
	Ingredient getInput();
}
