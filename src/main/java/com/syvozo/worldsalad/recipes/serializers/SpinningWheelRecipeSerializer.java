/*
 * Converts spinning wheel recipes between their JSON definition, a network buffer and a
 * SpinningWheelRecipe, each made of one output stack and two ingredients. The buffer reader and
 * the buffer writer must use the same field order, so that a recipe sent by the server is rebuilt
 * the same way on the client.
 */
package com.syvozo.worldsalad.recipes.serializers;

import com.google.gson.JsonObject;
import com.syvozo.worldsalad.recipes.SpinningWheelRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SpinningWheelRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SpinningWheelRecipe> {

    @Override
    public SpinningWheelRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
        ItemStack output = CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "output"), true);
        Ingredient input = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input"));
        Ingredient input2 = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "input2"));
        return new SpinningWheelRecipe(recipeId, input, input2, output);
    }

    @Override
    public SpinningWheelRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
        // Reads the fields in the order the writer below sends them, so adding a field means
        // changing both methods the same way.
        ItemStack output = buffer.func_150791_c();
        Ingredient input = Ingredient.func_199566_b(buffer);
        Ingredient input2 = Ingredient.func_199566_b(buffer);
        return new SpinningWheelRecipe(recipeId, input, input2, output);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, SpinningWheelRecipe recipe) {
        // Assumes the recipe lists at least two ingredients: index 0 is sent as input and index 1
        // as input2.
        Ingredient input = recipe.func_192400_c().get(0);
        Ingredient input2 = recipe.func_192400_c().get(1);
        // Written in the same order as it is read: output first, then the inputs
        buffer.writeItemStack(recipe.func_77571_b(), false);
        input.func_199564_a(buffer);
        input2.func_199564_a(buffer);
    }

}
