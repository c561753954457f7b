// Stand-in of the host (Minecraft 1.19): a mob's path-finder; there is no path-finding, so it only holds its settings.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class PathNavigation {
    protected NodeEvaluator f_26508_;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.m_5532_(256);
    }

    protected PathFinder m_5532_(int maxVisitedNodes) {
        this.f_26508_ = new WalkNodeEvaluator();
        return new PathFinder(this.f_26508_, maxVisitedNodes);
    }

    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }
}
