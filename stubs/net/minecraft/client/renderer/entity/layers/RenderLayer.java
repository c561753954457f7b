// Stand-in of the host (Minecraft 1.19): an extra layer drawn over an entity.
package net.minecraft.client.renderer.entity.layers;

public abstract class RenderLayer<T, M> {
}
