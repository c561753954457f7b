// Stand-in of the host (Minecraft 1.19): an entity type's box size.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
}
