// Stand-in of the host (Minecraft 1.19): an entity's posture.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
