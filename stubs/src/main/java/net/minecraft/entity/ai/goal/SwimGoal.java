// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.SwimGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Its work (looking, wandering, swimming or fleeing) is not rebuilt: the goal never starts. */
public class SwimGoal extends Goal {
    /**
     * Sets no flags, while Minecraft's takes JUMP.
     */
    public SwimGoal(MobEntity entityIn) {
    }
}
