// Plain stand-in for Minecraft's net.minecraft.world.gen.carver.ICarverConfig, not Minecraft's code.
package net.minecraft.world.gen.carver;

public interface ICarverConfig {
}
