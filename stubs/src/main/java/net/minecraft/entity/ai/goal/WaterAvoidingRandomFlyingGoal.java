// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.WaterAvoidingRandomFlyingGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomWalkingGoal {
    public WaterAvoidingRandomFlyingGoal(CreatureEntity creature, double speedIn) {
        super(creature, speedIn);
    }
}
