// Plain stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.SurfaceBuilder, not Minecraft's code.
package net.minecraft.world.gen.surfacebuilders;

/** Surfaces are not rebuilt: the default builder and the grass, dirt and gravel config are names a biome is built with. */
public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<SurfaceBuilderConfig>() {
    };
    public static final SurfaceBuilderConfig field_215425_v = new SurfaceBuilderConfig();
}
