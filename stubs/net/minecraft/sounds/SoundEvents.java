// Stand-in of the host (Minecraft 1.19): the vanilla sounds the mod plays, named after their fields.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11689_ = new SoundEvent(new ResourceLocation("minecraft", "ambient.cave"));
    public static final SoundEvent f_11860_ = new SoundEvent(new ResourceLocation("minecraft", "f_11860_"));
    public static final SoundEvent f_12010_ = new SoundEvent(new ResourceLocation("minecraft", "f_12010_"));
}
