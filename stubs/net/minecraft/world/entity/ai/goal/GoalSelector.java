// Stand-in of the host (Minecraft 1.19): runs a mob's goals by priority, a lower number taking a shared flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    /** Stops the goals that cannot go on, starts those that can use their flags, then ticks the running ones. */
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            List<WrappedGoal> rivals = goals.stream().filter(other -> other.running
                    && !Collections.disjoint(other.goal.getFlags(), wrapped.goal.getFlags())).toList();
            if (!wrapped.running && rivals.stream().allMatch(other -> other.priority > wrapped.priority) && wrapped.goal.m_8036_()) {
                rivals.forEach(WrappedGoal::stop);
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }

    private static class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
