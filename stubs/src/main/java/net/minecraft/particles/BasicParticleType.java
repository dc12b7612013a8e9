// Plain stand-in for Minecraft's net.minecraft.particles.BasicParticleType, not Minecraft's code.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
}
