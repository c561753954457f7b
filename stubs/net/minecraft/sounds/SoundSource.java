// Stand-in of the host (Minecraft 1.19): the volume channel of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL
}
