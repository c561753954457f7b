// Stand-in of the host (Minecraft 1.19): a sound, named by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation getLocation) {
    @Override
    public String toString() {
        return getLocation.toString();
    }
}
