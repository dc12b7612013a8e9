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
    @Nullable
    private final Entity immediateSource;
    @Nullable
    private final Entity trueSource;
    private boolean fireDamage;
    private boolean magicDamage;

    public DamageSource(String damageType) {
        this(damageType, null, null);
    }

    private DamageSource(String damageType, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
        this.field_76373_n = damageType;
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirectEntity) {
        DamageSource magic = new DamageSource("indirectMagic", source, indirectEntity);
        magic.magicDamage = true;
        return magic;
    }

    protected DamageSource setFire() {
        this.fireDamage = true;
        return this;
    }

    @Nullable
    public Entity func_76364_f() {
        return immediateSource;
    }

    @Nullable
    public Entity func_76346_g() {
        return trueSource;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public boolean func_82725_o() {
        return magicDamage;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    public static final DamageSource field_76379_h = new DamageSource("fall");
}
