/*
 * Turns deep fryer recipes, each one output stack and one input Ingredient, to and from JSON files
 * and network packets. JSON parts are found by key. Packet parts are found only by position,
 * output before input. The recipe id is given to the reader rather than sent.
 */
package com.syvozo.worldsalad.recipes.serializers;

import com.google.gson.JsonObject;
import com.syvozo.worldsalad.recipes.DeepFryerRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class DeepFryerRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>>
	implements IRecipeSerializer<DeepFryerRecipe> {

	@Override
	public DeepFryerRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Key order in the JSON file does not matter; only the packet side depends on order. Note
		// the constructor takes the input before the output.
		ItemStack output = CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "output"), true);
		Ingredient input = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input"));
		return new DeepFryerRecipe(recipeId, input, output);
	}

	@Override
	public DeepFryerRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		// Must read output, then input, the order the write method writes. Changing one side alone
		// misreads the packet.
		ItemStack output = buffer.func_150791_c();
		Ingredient input = Ingredient.func_199566_b(buffer);
		
		return new DeepFryerRecipe(recipeId, input, output);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, DeepFryerRecipe recipe) {
		// Takes the input from position 0 of the recipe's ingredient list, so that list must not
		// be empty or get throws.
		Ingredient input = recipe.func_192400_c().get(0);
		
		// Same order as the read: output first, then the input
		buffer.writeItemStack(recipe.func_77571_b(), false);
		input.func_199564_a(buffer);
	}
	
	
}
