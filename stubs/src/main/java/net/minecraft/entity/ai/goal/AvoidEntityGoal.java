// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.AvoidEntityGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/** Fleeing is pathfinding, not rebuilt: the goal never starts. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /**
     * Ignores every argument and sets no flags, while Minecraft's sets MOVE.
     */
    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
    }
}
