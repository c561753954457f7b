// Stand-in of the host (Minecraft 1.19): the renderer's vertex buffers; the stand-in draws nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
