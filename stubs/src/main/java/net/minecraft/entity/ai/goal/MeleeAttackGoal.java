// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.MeleeAttackGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/** Hits the attack target when it is within reach, at most once every 20 ticks (walking to it is not rebuilt). */
public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity attacker;
    private int attackTick;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.attacker = creature;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = attacker.func_70638_az();
        // Minecraft also needs a path to the target unless it is already within reach.
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75249_e() {
        this.attackTick = 0;
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = attacker.func_70638_az();
        this.attackTick = Math.max(this.attackTick - 1, 0);
        double reach = attacker.func_213311_cf() * 2.0F * attacker.func_213311_cf() * 2.0F + target.func_213311_cf();
        if (attacker.func_70068_e(target) <= reach && this.attackTick <= 0) {
            this.attackTick = 20;
            // Minecraft swings the main-hand arm before this hit, but this stub does not.
            attacker.func_70652_k(target);
        }
    }
}
