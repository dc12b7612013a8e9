// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.PanicGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/** Its work (looking, wandering, swimming or fleeing) is not rebuilt: the goal never starts. */
public class PanicGoal extends Goal {
    /**
     * Sets no flags, while Minecraft's takes MOVE.
     */
    public PanicGoal(CreatureEntity creature, double speedIn) {
    }
}
