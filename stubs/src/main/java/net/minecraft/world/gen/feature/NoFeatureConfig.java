// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.NoFeatureConfig, not Minecraft's code.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

public class NoFeatureConfig implements IFeatureConfig {
    public static NoFeatureConfig func_214639_a(Dynamic<?> dynamic) {
        return IFeatureConfig.field_202429_e;
    }
}
