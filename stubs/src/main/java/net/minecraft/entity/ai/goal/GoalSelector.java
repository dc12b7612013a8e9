// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.GoalSelector, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A mob's goals by priority (lower first). Each tick, running goals that should not continue
 * stop; then, by priority, a goal starts if every running goal that shares one of its flags has a
 * larger priority number and it should execute, those running goals being stopped first; then the
 * running goals tick.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /**
     * Unlike Minecraft, no flag can be disabled to stop goals from starting, and every running
     * goal may be interrupted, whereas Minecraft's goals can refuse.
     */
    public void func_75774_a() {
        for (Entry e : goals) {
            if (e.running && !e.goal.func_75253_b()) {
                e.running = false;
                e.goal.func_75251_c();
            }
        }
        for (Entry e : goals) {
            if (!e.running && outranks(e) && e.goal.func_75250_a()) {
                for (Entry other : goals) {
                    if (other.running && shares(other, e)) {
                        other.running = false;
                        other.goal.func_75251_c();
                    }
                }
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

    private boolean outranks(Entry entry) {
        for (Entry e : goals) {
            if (e.running && shares(e, entry) && e.priority <= entry.priority) {
                return false;
            }
        }
        return true;
    }

    private static boolean shares(Entry a, Entry b) {
        return !Collections.disjoint(a.goal.func_220685_i(), b.goal.func_220685_i());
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
