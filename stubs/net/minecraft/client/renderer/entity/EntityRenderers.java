// Stand-in of the host (Minecraft 1.19): the renderer of each entity type, and the dispatcher that renders an entity with it.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Renders one frame of the entity with the renderer registered for its type. */
    @SuppressWarnings("unchecked")
    public static void render(Entity entity) {
        EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) PROVIDERS.get(entity.getType());
        if (provider == null) {
            throw new IllegalStateException("No renderer registered for " + entity.getType());
        }
        provider.create(new EntityRendererProvider.Context()).render(entity, 0.0F, 1.0F, new PoseStack(), new MultiBufferSource() {}, 15728880);
    }
}
