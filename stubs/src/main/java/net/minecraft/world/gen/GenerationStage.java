// Plain stand-in for Minecraft's net.minecraft.world.gen.GenerationStage, not Minecraft's code.
package net.minecraft.world.gen;

public class GenerationStage {
    /**
     * Only three of Minecraft's decoration stages are declared here.
     */
    public enum Decoration {
        UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, VEGETAL_DECORATION
    }

    public enum Carving {
        AIR, LIQUID
    }
}
