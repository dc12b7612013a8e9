// Plain stand-in for Minecraft's net.minecraft.world.biome.BiomeManager, not Minecraft's code.
package net.minecraft.world.biome;

/**
 * Empty here, unlike Minecraft's BiomeManager, which looks biomes up.
 */
public class BiomeManager {
}
