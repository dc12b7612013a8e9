// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.GoalSelector, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A mob's goals by priority (lower first). Each tick, running goals that should not continue
 * stop; then, by priority, a goal starts if it should execute and no running goal shares one of
 * its flags; then the running goals tick.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void func_75774_a() {
        for (Entry e : goals) {
            if (e.running && !e.goal.func_75253_b()) {
                e.running = false;
                e.goal.func_75251_c();
            }
        }
        for (Entry e : goals) {
            if (!e.running && free(e.goal) && e.goal.func_75250_a()) {
                e.running = true;
                e.goal.func_75249_e();
            }
        }
        for (Entry e : goals) {
            if (e.running) {
                e.goal.func_75246_d();
            }
        }
    }

    private boolean free(Goal goal) {
        for (Entry e : goals) {
            if (e.running && !Collections.disjoint(e.goal.func_220685_i(), goal.func_220685_i())) {
                return false;
            }
        }
        return true;
    }

    private static final class Entry {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
