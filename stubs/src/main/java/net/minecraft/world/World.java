// Plain stand-in for Minecraft's net.minecraft.world.World, not Minecraft's code.
package net.minecraft.world;

import net.minecraft.item.crafting.RecipeManager;

public class World {
    public RecipeManager func_199532_z() {
        return RecipeManager.LOADED;
    }
}
