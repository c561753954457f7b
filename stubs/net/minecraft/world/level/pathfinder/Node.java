// Stand-in of the host (Minecraft 1.19): a point of a path.
package net.minecraft.world.level.pathfinder;

public class Node {
    public int x;
    public int y;
    public int z;

    public float m_230613_(Node other) {
        return (float) Math.hypot(other.x - x, other.z - z);
    }
}
