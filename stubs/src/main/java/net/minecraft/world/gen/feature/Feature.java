// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.Feature, not Minecraft's code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config, null);
    }

    /** Places the feature at pos; a structure is placed through its start and pieces instead. */
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config) {
        // Does nothing and returns false here, where Minecraft's Feature leaves this method to
        // each subclass.
        return false;
    }
}
