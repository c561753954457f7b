// Stand-in of the host (Minecraft 1.19): decides which blocks a path may cross.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
    private boolean canPassDoors;

    public void m_77351_(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }
}
