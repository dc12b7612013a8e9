// Plain stand-in for Minecraft's net.minecraft.world.gen.ChunkGeneratorType, not Minecraft's code.
package net.minecraft.world.gen;

import java.util.function.Supplier;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

/** A kind of generator: makes its settings and its generator over a world and a biome provider. */
public class ChunkGeneratorType<C extends GenerationSettings, T extends ChunkGenerator<C>> implements IChunkGeneratorFactory<C, T> {
    public static final ChunkGeneratorType<OverworldGenSettings, OverworldChunkGenerator> field_206911_b = new ChunkGeneratorType<>(OverworldChunkGenerator::new, OverworldGenSettings::new);
    private final IChunkGeneratorFactory<C, T> factory;
    private final Supplier<C> settings;

    private ChunkGeneratorType(IChunkGeneratorFactory<C, T> factory, Supplier<C> settings) {
        this.factory = factory;
        this.settings = settings;
    }

    @Override
    public T create(World world, BiomeProvider provider, C settings) {
        return factory.create(world, provider, settings);
    }

    public C func_205483_a() {
        return settings.get();
    }
}
