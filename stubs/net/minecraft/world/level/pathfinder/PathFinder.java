// Stand-in of the host (Minecraft 1.19): finds paths between nodes; there is no path-finding, so it only holds its settings.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
    }

    /** The cost of the step between two nodes: their distance. */
    protected float m_214208_(Node from, Node to) {
        return (float) Math.sqrt(Math.pow(to.x - from.x, 2) + Math.pow(to.y - from.y, 2) + Math.pow(to.z - from.z, 2));
    }
}
