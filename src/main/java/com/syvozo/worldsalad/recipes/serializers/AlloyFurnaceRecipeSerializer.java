/*
 * Turns alloy furnace recipes to and from JSON data files and network packets. Each recipe holds
 * one output stack and three Ingredients. The JSON side finds each part by its key. The packet
 * side relies purely on position: it writes output, then input, input2 and input3, and reads them
 * back in that order. The recipe id never travels in the packet; the reader is handed it instead.
 */
package com.syvozo.worldsalad.recipes.serializers;

import com.google.gson.JsonObject;
import com.syvozo.worldsalad.recipes.AlloyFurnaceRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class AlloyFurnaceRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>>
	implements IRecipeSerializer<AlloyFurnaceRecipe> {

	@Override
	public AlloyFurnaceRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Each part comes from its own JSON key, so key order in the file does not matter. The
		// constructor wants the three inputs before the output.
		ItemStack output = CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "output"), true);
		Ingredient input = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input"));
		Ingredient input2 = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input2"));
		Ingredient input3 = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input3"));
		return new AlloyFurnaceRecipe(recipeId, input, input2, input3, output);
	}

	@Override
	public AlloyFurnaceRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		// Reads in the order the write method writes: output, input, input2, input3. Change both
		// sides together, or every later field is misread.
		ItemStack output = buffer.func_150791_c();
		Ingredient input = Ingredient.func_199566_b(buffer);
		Ingredient input2 = Ingredient.func_199566_b(buffer);
		Ingredient input3 = Ingredient.func_199566_b(buffer);
		
		return new AlloyFurnaceRecipe(recipeId, input, input2, input3, output);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, AlloyFurnaceRecipe recipe) {
		// Positions 0, 1 and 2 of the recipe's ingredient list must hold input, input2 and input3,
		// or a round trip swaps inputs. Fewer than three entries makes get throw.
		Ingredient input = recipe.func_192400_c().get(0);
		Ingredient input2 = recipe.func_192400_c().get(1);
		Ingredient input3 = recipe.func_192400_c().get(2);
		
		// Same order as the read: output first, then the inputs
		buffer.writeItemStack(recipe.func_77571_b(), false);
		input.func_199564_a(buffer);
		input2.func_199564_a(buffer);
		input3.func_199564_a(buffer);
	}
	
	
}
