// Plain stand-in for Minecraft's net.minecraft.world.biome.provider.BiomeProvider, not Minecraft's code.
package net.minecraft.world.biome.provider;

import java.util.Set;

import net.minecraft.world.biome.Biome;

/** The biomes a generator chooses from, and the one at each noise position. */
public abstract class BiomeProvider {
    protected final Set<Biome> field_226837_c_;

    protected BiomeProvider(Set<Biome> biomes) {
        this.field_226837_c_ = biomes;
    }

    public abstract Biome func_225526_b_(int x, int y, int z);
}
