// Plain stand-in for Minecraft's net.minecraft.world.gen.GenerationSettings, not Minecraft's code.
package net.minecraft.world.gen;

/**
 * Empty here, unlike Minecraft's, which holds structure spacing values.
 */
public class GenerationSettings {
}
