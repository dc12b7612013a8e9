// Plain stand-in for Minecraft's net.minecraft.util.DamageSource, not Minecraft's code.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").setFire();
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76367_g = new DamageSource("cactus");

    public final String field_76373_n;
    private boolean fireDamage;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    /** Damage by a mob; who dealt it is not kept here. */
    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob");
    }

    /**
     * Keeps neither entity and sets no magic or armor-bypass flags, as Minecraft's does.
     */
    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirectEntity) {
        return new DamageSource("indirectMagic");
    }

    protected DamageSource setFire() {
        this.fireDamage = true;
        return this;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    public static final DamageSource field_76379_h = new DamageSource("fall");
}
