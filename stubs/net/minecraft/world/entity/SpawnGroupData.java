// Stand-in of the host (Minecraft 1.19): data shared by a group spawned together.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
