// Stand-in of the host (Minecraft 1.19): the kinds of ground a path crosses.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    UNPASSABLE_RAIL,
    WATER,
    WATER_BORDER
}
