// Plain stand-in for Minecraft's net.minecraft.world.gen.IChunkGeneratorFactory, not Minecraft's code.
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

public interface IChunkGeneratorFactory<C extends GenerationSettings, T extends ChunkGenerator<C>> {
    T create(World world, BiomeProvider provider, C settings);
}
