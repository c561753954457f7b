/*
 * Declares six entity types in the "they_watch_from_the_mist" namespace through one deferred
 * register: the base Them creature and five variants. Each type is built lazily inside its
 * supplier, so nothing is constructed until register(IEventBus) attaches the register to the mod
 * event bus. That must happen during mod setup, before any RegistryObject here is read with get().
 * Them's freeze goal reads THEMAGGRO at runtime to spawn its replacement, so that type has to stay
 * registered alongside THEM.
 */
package net.brarinia.mistmod.entities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brarinia.mistmod.entities.them.Them;
import net.brarinia.mistmod.entities.them.ThemAggro;
import net.brarinia.mistmod.entities.them.ThemAggroCrawl;
import net.brarinia.mistmod.entities.them.ThemAggroCrouch;
import net.brarinia.mistmod.entities.them.ThemSneakMode;
import net.brarinia.mistmod.entities.them.ThemStalkMode;

public class ModEntities {
    /**
     * Each register call below uses a short id under this namespace, and each builder repeats the
     * same id as a ResourceLocation string, so renaming a type means changing both.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "they_watch_from_the_mist");

    public static final RegistryObject<EntityType<Them>> THEM =
            ENTITY_TYPES.register("them", () -> EntityType.Builder.m_20704_(Them::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 3.25f)
                    .m_20712_(new ResourceLocation("they_watch_from_the_mist", "them").toString()));
    /**
     * The stalking and sneaking variants use MobCategory.MISC, and the other four use MONSTER. All
     * six pass 0.6 as the first float, and only the second differs: 3.25 for the first three, then
     * 3.0, 1.7 and 1.0.
     */
    public static final RegistryObject<EntityType<ThemStalkMode>> THEMSTALKMODE =
            ENTITY_TYPES.register("them_stalking", () -> EntityType.Builder.m_20704_(ThemStalkMode::new, MobCategory.MISC)
                    .m_20699_(0.6f, 3.25f)
                    .m_20712_(new ResourceLocation("they_watch_from_the_mist", "them_stalking").toString()));
    public static final RegistryObject<EntityType<ThemSneakMode>> THEMSNEAKMODE =
            ENTITY_TYPES.register("them_sneaking", () -> EntityType.Builder.m_20704_(ThemSneakMode::new, MobCategory.MISC)
                    .m_20699_(0.6f, 3.25f)
                    .m_20712_(new ResourceLocation("they_watch_from_the_mist", "them_sneaking").toString()));
    public static final RegistryObject<EntityType<ThemAggro>> THEMAGGRO =
            ENTITY_TYPES.register("them_aggro", () -> EntityType.Builder.m_20704_(ThemAggro::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 3.0f)
                    .m_20712_(new ResourceLocation("they_watch_from_the_mist", "them_aggro").toString()));
    public static final RegistryObject<EntityType<ThemAggroCrouch>> THEMAGGROCROUCH =
            ENTITY_TYPES.register("them_aggro_crouch", () -> EntityType.Builder.m_20704_(ThemAggroCrouch::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.7f)
                    .m_20712_(new ResourceLocation("they_watch_from_the_mist", "them_aggro_crouch").toString()));
    public static final RegistryObject<EntityType<ThemAggroCrawl>> THEMAGGROCRAWL =
            ENTITY_TYPES.register("them_aggro_crawl", () -> EntityType.Builder.m_20704_(ThemAggroCrawl::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.0f)
                    .m_20712_(new ResourceLocation("they_watch_from_the_mist", "them_aggro_crawl").toString()));

    /**
     * Call once with the mod event bus; the suppliers above run only when Forge fires the registry
     * event on that bus.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
