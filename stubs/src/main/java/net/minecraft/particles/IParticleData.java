// Plain stand-in for Minecraft's net.minecraft.particles.IParticleData, not Minecraft's code.
package net.minecraft.particles;

public interface IParticleData {
}
