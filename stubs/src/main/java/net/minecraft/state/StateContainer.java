// Plain stand-in for Minecraft's net.minecraft.state.StateContainer, not Minecraft's code.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Every combination of the owner's property values, one state each; the base state takes each first value. */
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final ImmutableList<S> validStates;

    private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, S> all = new HashMap<>();
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> combo : combos) {
            S state = factory.apply(owner, ImmutableMap.copyOf(combo));
            all.put(new HashMap<>(combo), state);
            states.add(state);
        }
        this.validStates = states.build();
        for (S state : validStates) {
            state.setAllStates(all);
        }
    }

    public S func_177621_b() {
        return validStates.get(0);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Unlike Minecraft, no property is checked here: bad names, bad value names and properties
         * with fewer than two values are all accepted, and adding the same object twice is
         * silently dropped.
         */
        public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... props) {
            for (IProperty<?> p : props) {
                if (!properties.contains(p)) {
                    properties.add(p);
                }
            }
            return this;
        }

        public StateContainer<O, S> func_206893_a(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
