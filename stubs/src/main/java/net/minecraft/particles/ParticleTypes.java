// Plain stand-in for Minecraft's net.minecraft.particles.ParticleTypes, not Minecraft's code.
package net.minecraft.particles;

/** The vanilla particles the mod names; nothing is drawn. */
public class ParticleTypes {
    /**
     * None of these is registered, unlike Minecraft's particles, which go into the particle type
     * registry.
     */
    public static final BasicParticleType field_197594_E = new BasicParticleType();
    public static final BasicParticleType field_197595_F = new BasicParticleType();
    public static final BasicParticleType field_197601_L = new BasicParticleType();
    public static final BasicParticleType field_197618_k = new BasicParticleType();
    public static final BasicParticleType field_197622_o = new BasicParticleType();
    public static final BasicParticleType field_197624_q = new BasicParticleType();
    public static final BasicParticleType field_197628_u = new BasicParticleType();
    public static final BasicParticleType field_197631_x = new BasicParticleType();
    public static final BasicParticleType field_218420_D = new BasicParticleType();
}
