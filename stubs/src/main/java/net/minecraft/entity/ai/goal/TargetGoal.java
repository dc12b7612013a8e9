// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.TargetGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Chooses the owner's attack target; keeps it while it lives, and clears it when it stops. */
public abstract class TargetGoal extends Goal {
    protected final MobEntity goalOwner;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.goalOwner = mob;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = goalOwner.func_70638_az();
        // Minecraft also drops targets beyond follow range, on the owner's team, or unseen for too
        // long.
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75251_c() {
        goalOwner.func_70624_b(null);
    }
}
