// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.Goal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** A mob's task: starts when it should execute, ticks while it should continue, and is reset when it stops. */
public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    /** A goal whose work is pathfinding, looking or moving (not rebuilt) never starts. */
    public boolean func_75250_a() {
        // Abstract in Minecraft, where every goal must define it.
        return false;
    }

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    public EnumSet<Goal.Flag> func_220685_i() {
        return this.flags;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}
