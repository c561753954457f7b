/*
 * Registers entity data with Forge on the mod event bus. When attributes are created, it supplies
 * attribute sets for the six creature variants, and during common setup it adds a spawn-placement
 * rule for the base creature. The two handlers share no state, and Forge calls each one at its own
 * loading stage.
 */
package net.brarinia.mistmod.events;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.Them;
import net.brarinia.mistmod.entities.them.ThemAggro;
import net.brarinia.mistmod.entities.them.ThemAggroCrawl;
import net.brarinia.mistmod.entities.them.ThemAggroCrouch;
import net.brarinia.mistmod.entities.them.ThemSneakMode;
import net.brarinia.mistmod.entities.them.ThemStalkMode;

/**
 * The modid here is the same namespace the eye texture uses, so both refer to one mod.
 */
@Mod.EventBusSubscriber(modid = "they_watch_from_the_mist", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event){
        // Each of the six types gets its attribute set here.
        event.put(ModEntities.THEM.get(), Them.setAttributes() );
        event.put(ModEntities.THEMAGGRO.get(), ThemAggro.setAttributes() );
        event.put(ModEntities.THEMAGGROCROUCH.get(), ThemAggroCrouch.setAttributes() );
        event.put(ModEntities.THEMAGGROCRAWL.get(), ThemAggroCrawl.setAttributes() );
        event.put(ModEntities.THEMSTALKMODE.get(), ThemStalkMode.setAttributes() );
        event.put(ModEntities.THEMSNEAKMODE.get(), ThemSneakMode.setAttributes() );
    }
    
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event){
            // enqueueWork defers the lambda until the parallel setup stage ends and then runs it
            // on the main thread, because spawn-placement registration is not meant to run from
            // parallel setup.
            event.enqueueWork(()->{
                // Only the base type gets a placement rule. It sets no restriction on the spawn
                // surface, takes spawn height from the MOTION_BLOCKING heightmap, and leaves each
                // attempt to Them::canSpawn. The other five variants get no rule here.
                SpawnPlacements.m_21754_(ModEntities.THEM.get(),
                        SpawnPlacements.Type.NO_RESTRICTIONS,
                        Heightmap.Types.MOTION_BLOCKING,
                        Them::canSpawn);
            });
            
    }
    
}
