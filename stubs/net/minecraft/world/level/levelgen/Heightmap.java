// Stand-in of the host (Minecraft 1.19): the height a spawn is placed at.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING
    }
}
