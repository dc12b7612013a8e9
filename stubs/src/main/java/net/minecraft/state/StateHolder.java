// Plain stand-in for Minecraft's net.minecraft.state.StateHolder, not Minecraft's code.
package net.minecraft.state;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

/** An owner's values for each of its properties; with() hands back the one shared state for the new values. */
public abstract class StateHolder<O, S> {
    protected final O field_206876_t;
    private final ImmutableMap<IProperty<?>, Comparable<?>> values;
    private Map<Map<IProperty<?>, Comparable<?>>, S> allStates;

    protected StateHolder(O owner, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        this.field_206876_t = owner;
        this.values = values;
    }

    void setAllStates(Map<Map<IProperty<?>, Comparable<?>>, S> allStates) {
        this.allStates = allStates;
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_206876_t);
        }
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property) || !property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_206876_t);
        }
        Map<IProperty<?>, Comparable<?>> wanted = new java.util.HashMap<>(values);
        wanted.put(property, value);
        return allStates.get(wanted);
    }

    @Override
    public String toString() {
        // Appends the value map as {age=0}, or {} when empty; Minecraft writes [age=0] and adds
        // nothing when there are no properties.
        return field_206876_t + "" + values;
    }

    /** The state with the property's next value, after the last its first. */
    public <T extends Comparable<T>> S func_177231_a(IProperty<T> property) {
        java.util.List<T> values = new java.util.ArrayList<>(property.func_177700_c());
        return func_206870_a(property, values.get((values.indexOf(func_177229_b(property)) + 1) % values.size()));
    }
}
