// Stand-in of the host (Minecraft 1.19): a namespaced id, namespace:path.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
