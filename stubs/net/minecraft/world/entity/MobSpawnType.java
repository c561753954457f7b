// Stand-in of the host (Minecraft 1.19): why an entity is spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    SPAWN_EGG
}
