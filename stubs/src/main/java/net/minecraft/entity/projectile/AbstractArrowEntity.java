// Plain stand-in for Minecraft's net.minecraft.entity.projectile.AbstractArrowEntity, not Minecraft's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraft.util.math.Vec3d;

/** Starts at its shooter's eyes with a damage of 2; flight is not rebuilt. */
public abstract class AbstractArrowEntity extends Entity {
    public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
    private double damage = 2.0D;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        super(type, world);
        this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_());
    }

    /**
     * Empty in this stub, so the arrow gets no velocity, where the game aims it from the pitch and
     * yaw.
     */
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
    }

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return damage;
    }

    public enum PickupStatus {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }

    /** Sets off along the direction at the velocity (the spread is not rebuilt). */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        this.func_213317_d(new Vec3d(x / length * velocity, y / length * velocity, z / length * velocity));
    }
}
