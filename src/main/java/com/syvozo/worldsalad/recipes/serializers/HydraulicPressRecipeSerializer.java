/*
 * Converts hydraulic press recipes, each one output stack plus two input Ingredients, between JSON
 * files and network packets. JSON fields are found by key. Packets carry them by position only,
 * output then input then input2. The recipe id is passed to the reader instead of being sent.
 */
package com.syvozo.worldsalad.recipes.serializers;

import com.google.gson.JsonObject;
import com.syvozo.worldsalad.recipes.HydraulicPressRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class HydraulicPressRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>>
	implements IRecipeSerializer<HydraulicPressRecipe> {

	@Override
	public HydraulicPressRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Reads output, input and input2 by key, so their order in the file is free. The
		// constructor takes both inputs before the output.
		ItemStack output = CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "output"), true);
		Ingredient input = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input"));
		Ingredient input2 = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input2"));
		return new HydraulicPressRecipe(recipeId, input, input2, output);
	}

	@Override
	public HydraulicPressRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		// Reads output, input, input2 in the order the write method writes. Both sides must change
		// together.
		ItemStack output = buffer.func_150791_c();
		Ingredient input = Ingredient.func_199566_b(buffer);
		Ingredient input2 = Ingredient.func_199566_b(buffer);
		
		return new HydraulicPressRecipe(recipeId, input, input2, output);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, HydraulicPressRecipe recipe) {
		// Positions 0 and 1 of the ingredient list must be input and input2 in that order, or a
		// round trip swaps them. A list with fewer than two entries makes get throw.
		Ingredient input = recipe.func_192400_c().get(0);
		Ingredient input2 = recipe.func_192400_c().get(1);
		
		// Same order as the read: output first, then the inputs
		buffer.writeItemStack(recipe.func_77571_b(), false);
		input.func_199564_a(buffer);
		input2.func_199564_a(buffer);
	}
	
	
}
