// Plain stand-in for Minecraft's net.minecraft.entity.ai.attributes.AbstractAttributeMap, not Minecraft's code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** An entity's registered attributes, each with its base value. */
public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (instances.containsKey(attribute)) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new Instance(attribute);
        instances.put(attribute, instance);
        return instance;
    }

    @Nullable
    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return instances.get(attribute);
    }

    private static final class Instance implements IAttributeInstance {
        private final IAttribute attribute;
        private double baseValue;

        private Instance(IAttribute attribute) {
            this.attribute = attribute;
            this.baseValue = attribute.func_111110_b();
        }

        @Override
        public IAttribute func_111123_a() {
            return attribute;
        }

        @Override
        public double func_111125_b() {
            return baseValue;
        }

        @Override
        public void func_111128_a(double baseValue) {
            this.baseValue = baseValue;
        }

        @Override
        public double func_111126_e() {
            // Only the base value is clamped here, whereas Minecraft first applies the instance's
            // modifiers, which this stub cannot hold.
            return attribute.func_111109_a(baseValue);
        }
    }
}
