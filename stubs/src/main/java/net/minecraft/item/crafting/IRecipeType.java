// Plain stand-in for Minecraft's net.minecraft.item.crafting.IRecipeType, not Minecraft's code.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
}
