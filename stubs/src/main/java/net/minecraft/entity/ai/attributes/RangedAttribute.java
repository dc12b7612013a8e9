// Plain stand-in for Minecraft's net.minecraft.entity.ai.attributes.RangedAttribute, not Minecraft's code.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double min;
    private final double max;

    public RangedAttribute(@Nullable IAttribute parent, String name, double defaultValue, double min, double max) {
        // The parent is ignored, and Minecraft also throws when min exceeds max or the default
        // falls outside them.
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    @Override
    public String func_111108_a() {
        return name;
    }

    @Override
    public double func_111109_a(double value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public double func_111110_b() {
        return defaultValue;
    }
}
