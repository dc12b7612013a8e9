// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.LookAtGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Its work (looking, wandering, swimming or fleeing) is not rebuilt: the goal never starts. */
public class LookAtGoal extends Goal {
    /**
     * Sets no flags, unlike Minecraft's, which takes LOOK.
     */
    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
    }
}
