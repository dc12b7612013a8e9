// Plain stand-in for Forge's net.minecraftforge.registries.IForgeRegistry, not Forge's code.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import java.util.Iterator;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();

    void register(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();

    default Iterator<V> iterator() {
        return getValues().iterator();
    }
}
