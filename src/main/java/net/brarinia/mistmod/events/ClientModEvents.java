/*
 * Binds each of the mod's six entity types to a renderer constructor, on the client only, during
 * Forge's renderer registration on the mod bus. The constructor references are stored, not called,
 * and the host builds each renderer later from a context. The animation tests render every type,
 * so each of them needs its entry here.
 */
package net.brarinia.mistmod.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.renderer.TheSneakModeRenderer;
import net.brarinia.mistmod.entities.them.renderer.ThemAggroCrawlRenderer;
import net.brarinia.mistmod.entities.them.renderer.ThemAggroCrouchRenderer;
import net.brarinia.mistmod.entities.them.renderer.ThemAggroRenderer;
import net.brarinia.mistmod.entities.them.renderer.ThemRenderer;
import net.brarinia.mistmod.entities.them.renderer.ThemStalkModeRenderer;

/**
 * Client only: gives each of the six entity types its GeckoLib renderer.
 */
@Mod.EventBusSubscriber(modid = "they_watch_from_the_mist", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ModEntities entries are RegistryObjects, so get() works only once the entity register
        // has been filled, which Forge does before this event fires.
        event.registerEntityRenderer(ModEntities.THEM.get(), ThemRenderer::new);
        event.registerEntityRenderer(ModEntities.THEMAGGRO.get(), ThemAggroRenderer::new);
        event.registerEntityRenderer(ModEntities.THEMAGGROCROUCH.get(), ThemAggroCrouchRenderer::new);
        event.registerEntityRenderer(ModEntities.THEMAGGROCRAWL.get(), ThemAggroCrawlRenderer::new);
        event.registerEntityRenderer(ModEntities.THEMSTALKMODE.get(), ThemStalkModeRenderer::new);
        event.registerEntityRenderer(ModEntities.THEMSNEAKMODE.get(), TheSneakModeRenderer::new);
    }
}
