// Plain stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig, not Minecraft's code.
package net.minecraft.world.gen.surfacebuilders;

/**
 * Holds no block states, unlike Minecraft's config.
 */
public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
}
