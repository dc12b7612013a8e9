// Plain stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig, not Minecraft's code.
package net.minecraft.world.gen.surfacebuilders;

public interface ISurfaceBuilderConfig {
}
