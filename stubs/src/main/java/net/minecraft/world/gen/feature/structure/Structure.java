// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.structure.Structure, not Minecraft's code.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

/** A feature built from a start in one chunk; the game asks it per chunk whether it starts there. */
public abstract class Structure<C extends IFeatureConfig> extends Feature<C> {
    public Structure(Function<Dynamic<?>, ? extends C> configFactory) {
        super(configFactory);
    }

    @Override
    public ConfiguredFeature<C, ? extends Structure<C>> func_225566_b_(C config) {
        return new ConfiguredFeature<>(this, config, null);
    }

    public abstract boolean func_225558_a_(BiomeManager biomeManager, ChunkGenerator<?> generator, Random rand, int chunkX, int chunkZ, Biome biome);

    public abstract Structure.IStartFactory func_214557_a();

    public abstract String func_143025_a();

    public interface IStartFactory {
        StructureStart create(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int reference, long seed);
    }
}
