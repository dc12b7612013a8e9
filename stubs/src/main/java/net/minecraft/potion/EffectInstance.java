// Plain stand-in for Minecraft's net.minecraft.potion.EffectInstance, not Minecraft's code.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public EffectInstance(Effect potion, int duration) {
        this(potion, duration, 0);
    }

    public Effect func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** Performs the effect when it is ready, counts one tick down, and tells whether time is left. */
    public boolean func_76455_a(LivingEntity entity) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) {
                potion.func_76394_a(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        // Always prints the x part, so amplifier 0 shows as x 1; Minecraft leaves it out at
        // amplifier 0 and names the effect by its translation key.
        return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
    }

    /** Ambient, particles and icon change only how the effect is shown, which is not rebuilt. */
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this(potion, duration, amplifier);
    }

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(potion, duration, amplifier);
    }
}
