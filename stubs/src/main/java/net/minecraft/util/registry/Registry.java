// Plain stand-in for Minecraft's net.minecraft.util.registry.Registry, not Minecraft's code.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;

/** A vanilla registry by name; ALL lists them for the loader's report. */
public class Registry<T> {
    /**
     * Not part of the game's Registry: every registry this stub constructs adds itself here.
     */
    public static final List<Registry<?>> ALL = new ArrayList<>();
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>("recipe_type");

    private final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    private Registry(String name) {
        this.name = name;
        ALL.add(this);
    }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation key, T value) {
        registry.entries.put(key, value);
        return value;
    }

    public Optional<T> func_218349_b(ResourceLocation key) {
        return Optional.ofNullable(entries.get(key));
    }

    public Set<ResourceLocation> func_148742_b() {
        return entries.keySet();
    }

    @Override
    public String toString() {
        return name;
    }

    public static final Registry<DimensionType> field_212622_k = new Registry<>("dimension_type");
    public static final Registry<IStructurePieceType> field_218362_C = new Registry<>("structure_piece");

    public ResourceLocation func_177774_c(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
