package net.brarinia.mistmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;

/**
 * Attaches the registers to the mod event bus while the mod is built, before the registry events.
 */
@Mod("they_watch_from_the_mist")
public class MistMod {
    public MistMod() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.register(eventBus);
        items.register(eventBus);
        ModSounds.register(eventBus);
    }
}
