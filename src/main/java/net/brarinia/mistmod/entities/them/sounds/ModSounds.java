/*
 * Declares the mod's sound events in a Forge deferred register and hooks that register onto an
 * event bus. Each entry pairs a registry name with a SoundEvent whose location sits in the same
 * namespace. The suppliers run only when Forge fires its registry event, so the RegistryObject
 * fields hold no sound until register has been called on the bus and registration has taken place.
 */
package net.brarinia.mistmod.entities.them.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * The namespace given here prefixes every registry name below. For example, "them_idle"
     * becomes they_watch_from_the_mist:them_idle.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "they_watch_from_the_mist");

    // =============== Them ===============
    public static final RegistryObject<SoundEvent> THEM_IDLE = SOUND_EVENTS.register("them_idle", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_idle")));
    /**
     * Registered as them_chase. Java code reaches it through this field, while data files and
     * commands use the registry name.
     */
    public static final RegistryObject<SoundEvent> THEM_CHASE_LOOP = SOUND_EVENTS.register("them_chase", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_chase")));
    public static final RegistryObject<SoundEvent> THEM_SPAWN = SOUND_EVENTS.register("them_spawn", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_spawn")));
    public static final RegistryObject<SoundEvent> THEM_SPOTTED = SOUND_EVENTS.register("them_spotted", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_spotted")));
    public static final RegistryObject<SoundEvent> THEM_HURT = SOUND_EVENTS.register("them_hurt", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_hurt")));
    public static final RegistryObject<SoundEvent> THEM_DEATH = SOUND_EVENTS.register("them_death", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_death")));
    public static final RegistryObject<SoundEvent> THEM_SCARED = SOUND_EVENTS.register("them_scared", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_scared")));
    public static final RegistryObject<SoundEvent> THEM_SCREAM = SOUND_EVENTS.register("them_scream", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_scream")));
    public static final RegistryObject<SoundEvent> THEM_FREEZE = SOUND_EVENTS.register("them_freeze", () -> new SoundEvent(new ResourceLocation("they_watch_from_the_mist", "them_freeze")));

    /**
     * Call once with the mod event bus during mod construction, so the register is listening when
     * Forge fires the sound-event registry event.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
