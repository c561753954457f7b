// Stand-in of the host (Minecraft 1.19): saved entity data; the stand-in saves nothing.
package net.minecraft.nbt;

public class CompoundTag {
}
