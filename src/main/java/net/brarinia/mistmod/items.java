/*
 * Registers one spawn egg for the THEM entity type through a deferred item register;
 * register(IEventBus) must be called with the mod event bus for it to exist.
 */
package net.brarinia.mistmod;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brarinia.mistmod.entities.ModEntities;

public class items {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "they_watch_from_the_mist");

    /**
     * The egg receives the RegistryObject, not the built type, so the item can be created before
     * the entity type is resolved.
     */
    public static final RegistryObject<Item> THEM_SPAWN_EGG = ITEMS.register("them_spawn_egg" ,
            () -> new ForgeSpawnEggItem(ModEntities.THEM,723723, 3223857, new Item.Properties().m_41487_(69)));

    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
