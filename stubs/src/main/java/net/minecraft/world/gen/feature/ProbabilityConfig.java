// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.ProbabilityConfig, not Minecraft's code.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.carver.ICarverConfig;

public class ProbabilityConfig implements IFeatureConfig, ICarverConfig {
    public final float field_203622_a;

    public ProbabilityConfig(float probability) {
        this.field_203622_a = probability;
    }

    /**
     * Ignores the data and gives 0, while Minecraft reads the probability from it.
     */
    public static ProbabilityConfig func_214645_a(Dynamic<?> dynamic) {
        return new ProbabilityConfig(0.0F);
    }
}
