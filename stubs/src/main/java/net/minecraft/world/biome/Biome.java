// Plain stand-in for Minecraft's net.minecraft.world.biome.Biome, not Minecraft's code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keeps the structures it allows and the features and carvers added to it, by stage; built only from a
 * builder that sets every required parameter.
 */
public abstract class Biome extends ForgeRegistryEntry<Biome> {
    private final Set<Structure<?>> structures = new HashSet<>();
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
    private final Map<GenerationStage.Carving, List<ConfiguredCarver<?>>> carvers = new EnumMap<>(GenerationStage.Carving.class);

    /**
     * The builder's values are checked but none is kept, unlike Minecraft's Biome, which stores
     * them for its getters; the surface builder's config is dropped as well.
     */
    protected Biome(Biome.Builder builder) {
        if (builder.surfaceBuilder == null || builder.precipitation == null || builder.category == null || builder.depth == null || builder.scale == null
                || builder.temperature == null || builder.downfall == null || builder.waterColor == null || builder.waterFogColor == null) {
            throw new IllegalStateException("You are missing parameters to build a proper biome for " + getClass().getSimpleName());
        }
    }

    /**
     * Only the structure is kept here and its config is dropped, unlike Minecraft's Biome, which
     * maps each allowed structure to its config.
     */
    public <C extends IFeatureConfig> void func_226711_a_(ConfiguredFeature<C, ? extends Structure<C>> structure) {
        structures.add(structure.field_222737_a);
    }

    public boolean func_201858_a(Structure<?> structure) {
        return structures.contains(structure);
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        func_203607_a(stage).add(feature);
    }

    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    public static <C extends ICarverConfig> ConfiguredCarver<C> func_203606_a(WorldCarver<C> carver, C config) {
        return new ConfiguredCarver<>(carver, config);
    }

    public <C extends ICarverConfig> void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver<C> carver) {
        func_203603_a(stage).add(carver);
    }

    public List<ConfiguredCarver<?>> func_203603_a(GenerationStage.Carving stage) {
        return carvers.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    /**
     * Only some of Minecraft's rain types are declared here; SNOW is absent.
     */
    public enum RainType {
        NONE, RAIN
    }

    public enum Category {
        NONE, MUSHROOM
    }

    public static class Builder {
        private SurfaceBuilder<?> surfaceBuilder;
        private Biome.RainType precipitation;
        private Biome.Category category;
        private Float depth;
        private Float scale;
        private Float temperature;
        private Float downfall;
        private Integer waterColor;
        private Integer waterFogColor;

        public <SC extends ISurfaceBuilderConfig> Biome.Builder func_222351_a(SurfaceBuilder<SC> surfaceBuilder, SC config) {
            this.surfaceBuilder = surfaceBuilder;
            return this;
        }

        public Biome.Builder func_205415_a(Biome.RainType precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public Biome.Builder func_205419_a(Biome.Category category) {
            this.category = category;
            return this;
        }

        public Biome.Builder func_205421_a(float depth) {
            this.depth = depth;
            return this;
        }

        public Biome.Builder func_205420_b(float scale) {
            this.scale = scale;
            return this;
        }

        public Biome.Builder func_205414_c(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public Biome.Builder func_205417_d(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public Biome.Builder func_205412_a(int waterColor) {
            this.waterColor = waterColor;
            return this;
        }

        public Biome.Builder func_205413_b(int waterFogColor) {
            this.waterFogColor = waterFogColor;
            return this;
        }
    }
}
