// Plain stand-in for Minecraft's net.minecraft.world.gen.placement.TopSolidWithNoiseConfig, not Minecraft's code.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.Heightmap;

public class TopSolidWithNoiseConfig implements IPlacementConfig {
    /**
     * Drops every argument; Minecraft's config keeps them.
     */
    public TopSolidWithNoiseConfig(int noiseToCountRatio, double noiseFactor, double noiseOffset, Heightmap.Type heightmap) {
    }
}
