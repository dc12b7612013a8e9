// Plain stand-in for Minecraft's net.minecraft.entity.ai.attributes.IAttribute, not Minecraft's code.
package net.minecraft.entity.ai.attributes;

/**
 * Minecraft's also gives the parent attribute and a sync flag.
 */
public interface IAttribute {
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();
}
