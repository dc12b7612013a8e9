// Plain stand-in for Minecraft's net.minecraft.entity.ai.attributes.IAttributeInstance, not Minecraft's code.
package net.minecraft.entity.ai.attributes;

/**
 * Minecraft's also adds, removes and lists modifiers.
 */
public interface IAttributeInstance {
    IAttribute func_111123_a();

    double func_111125_b();

    void func_111128_a(double baseValue);

    double func_111126_e();
}
