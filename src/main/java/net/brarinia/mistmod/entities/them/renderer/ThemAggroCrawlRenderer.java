/*
 * Renders the aggro-crawl form of Them with GeckoLib, using a ThemAggroCrawlModel for shape and
 * animation and the shared Them texture.
 */
package net.brarinia.mistmod.entities.them.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.brarinia.mistmod.entities.them.ThemAggroCrawl;
import net.brarinia.mistmod.entities.them.model.ThemAggroCrawlModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThemAggroCrawlRenderer extends GeoEntityRenderer<ThemAggroCrawl> {
    private RenderLayer eyesRenderLayer;

    public ThemAggroCrawlRenderer(EntityRendererProvider.Context renderManager) {
        // GeckoLib receives the context and model here and stores the model for every later render
        // call made through this renderer.
        super(renderManager, new ThemAggroCrawlModel<>());
    }


    @Override
    public ResourceLocation getTextureLocation(ThemAggroCrawl animatable) {
        // A constant path, independent of the entity's state, so any texture change here alters
        // every aggro-crawl entity at once.
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public void render(ThemAggroCrawl entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // This override adds nothing yet. It hands pose, buffers, tick fraction and light to
        // GeckoLib untouched.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
