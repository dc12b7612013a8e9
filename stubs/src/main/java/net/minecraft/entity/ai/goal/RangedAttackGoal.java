// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.RangedAttackGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Shoots at the attack target when it is within the range, at most once every interval ticks
 * (walking to it is not rebuilt); the distance factor is the distance over the range.
 */
public class RangedAttackGoal extends Goal {
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private final int attackInterval;
    private final float attackRadius;
    private int rangedAttackTime;

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (MobEntity) attacker;
        this.attackInterval = maxAttackTime;
        this.attackRadius = maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = entityHost.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75249_e() {
        this.rangedAttackTime = 0;
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = entityHost.func_70638_az();
        this.rangedAttackTime = Math.max(this.rangedAttackTime - 1, 0);
        double distance = Math.sqrt(entityHost.func_70068_e(target));
        if (distance <= attackRadius && this.rangedAttackTime <= 0) {
            this.rangedAttackTime = attackInterval;
            // The factor is not clamped: at distance 0.5 and range 10 this passes 0.05, where
            // Minecraft would clamp it to between 0.1 and 1; Minecraft also needs sight of the
            // target.
            rangedAttackEntityHost.func_82196_d(target, (float) (distance / attackRadius));
        }
    }
}
