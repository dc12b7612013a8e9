// Plain stand-in for Minecraft's net.minecraft.state.Property, not Minecraft's code.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

import com.google.common.collect.ImmutableList;

/** A named property with its allowed values in order; the first is the default. */
public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    /**
     * Equality here is identity, whereas Minecraft compares name, value class and values.
     */
    protected Property(String name, Class<T> valueClass, Collection<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = ImmutableList.copyOf(values);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> func_177700_c() {
        return values;
    }

    @Override
    public Class<T> func_177699_b() {
        return valueClass;
    }

    @Override
    public String toString() {
        return name;
    }
}
