// Plain stand-in for Minecraft's net.minecraft.world.gen.Heightmap, not Minecraft's code.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        /**
         * Only one of Minecraft's heightmap types is declared.
         */
        WORLD_SURFACE_WG
    }
}
