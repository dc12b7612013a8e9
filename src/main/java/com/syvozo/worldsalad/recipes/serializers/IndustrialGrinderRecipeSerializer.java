package com.syvozo.worldsalad.recipes.serializers;

import com.google.gson.JsonObject;
import com.syvozo.worldsalad.recipes.IndustrialGrinderRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class IndustrialGrinderRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>>
	implements IRecipeSerializer<IndustrialGrinderRecipe> {

	@Override
	public IndustrialGrinderRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Both output stacks keep any NBT through the true flag.
		ItemStack output = CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "output"), true);
		ItemStack outputBonus = CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "outputBonus"), true);
		Ingredient input = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input"));
		return new IndustrialGrinderRecipe(recipeId, input, output, outputBonus);
	}

	@Override
	public IndustrialGrinderRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		// Output and bonus are both item stacks, so reading them out of order would swap them
		// silently rather than fail. Keep this order in step with the write method.
		ItemStack output = buffer.func_150791_c();
		ItemStack outputBonus = buffer.func_150791_c();
		Ingredient input = Ingredient.func_199566_b(buffer);
		
		return new IndustrialGrinderRecipe(recipeId, input, output, outputBonus);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, IndustrialGrinderRecipe recipe) {
		// Index 0 is the only input. The bonus stack comes from getOutputBonus, not from this
		// list.
		Ingredient input = recipe.func_192400_c().get(0);
		
		// Same order as the read: output, bonus output, then the input
		buffer.writeItemStack(recipe.func_77571_b(), false);
		buffer.writeItemStack(recipe.getOutputBonus(), false);
		input.func_199564_a(buffer);
	}
}
