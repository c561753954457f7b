// Stand-in of the host (Minecraft 1.19): a block in the world; any other instance is a solid block.
package net.minecraft.world.level.block.state;

public class BlockState {
    public static final BlockState AIR = new BlockState();
    public static final BlockState WATER = new BlockState();
}
