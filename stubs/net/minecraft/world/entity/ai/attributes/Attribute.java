// Stand-in of the host (Minecraft 1.19): a numeric property of living entities.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
