// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.HurtByTargetGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/** Retaliation; nothing in the stand-in sets a revenge target, so it never starts. */
public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
        super(creature, true);
    }

    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        // Ignores its types, whereas Minecraft's turns on calling nearby allies for help.
        return this;
    }
}
