// Plain stand-in for Minecraft's net.minecraft.world.gen.OverworldGenSettings, not Minecraft's code.
package net.minecraft.world.gen;

/**
 * Empty here, unlike Minecraft's, which holds overworld-specific values.
 */
public class OverworldGenSettings extends GenerationSettings {
}
