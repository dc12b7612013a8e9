// Plain stand-in for Minecraft's net.minecraft.world.gen.placement.Placement, not Minecraft's code.
package net.minecraft.world.gen.placement;

public class Placement<DC extends IPlacementConfig> {
    public static final Placement<IPlacementConfig> field_215022_h = new Placement<>();
    public static final Placement<TopSolidWithNoiseConfig> field_215038_x = new Placement<>();

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }
}
