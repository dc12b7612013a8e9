// Plain stand-in for Minecraft's net.minecraft.world.gen.carver.ConfiguredCarver, not Minecraft's code.
package net.minecraft.world.gen.carver;

public class ConfiguredCarver<WC extends ICarverConfig> {
    public final WorldCarver<WC> field_222731_a;
    public final WC field_222732_b;

    public ConfiguredCarver(WorldCarver<WC> carver, WC config) {
        this.field_222731_a = carver;
        this.field_222732_b = config;
    }
}
