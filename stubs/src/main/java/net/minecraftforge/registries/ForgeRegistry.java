// Plain stand-in for Forge's net.minecraftforge.registries.ForgeRegistry, not Forge's code.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** One registry by name; ALL keeps them in the order the loader fires their registry events. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(String name) {
        this.name = new ResourceLocation(name);
        ALL.add(this);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public void register(V value) {
        // A null name gives IllegalArgumentException here, where Forge throws
        // NullPointerException, and a repeated name always throws here, where Forge can allow an
        // override.
        if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName())) {
            throw new IllegalArgumentException("Missing or duplicate name " + value.getRegistryName() + " in " + name);
        }
        entries.put(value.getRegistryName(), value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
