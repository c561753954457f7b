// Stand-in of the host (Minecraft 1.19): how a synced value is sent; the stand-in sends nothing.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
