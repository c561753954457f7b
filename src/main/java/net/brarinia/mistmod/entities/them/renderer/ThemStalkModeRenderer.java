/*
 * Client renderer for the stalk-mode variant of Them, handing a ThemStalkModeModel and the shared
 * Them texture to GeckoLib for drawing.
 */
package net.brarinia.mistmod.entities.them.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.brarinia.mistmod.entities.them.ThemStalkMode;
import net.brarinia.mistmod.entities.them.model.ThemStalkModeModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThemStalkModeRenderer extends GeoEntityRenderer<ThemStalkMode> {
    private RenderLayer eyesRenderLayer;

    public ThemStalkModeRenderer(EntityRendererProvider.Context renderManager) {
        // The context and a fresh ThemStalkModeModel go to the GeckoLib base, which keeps the
        // model for all frames drawn by this renderer.
        super(renderManager, new ThemStalkModeModel<>());
    }


    @Override
    public ResourceLocation getTextureLocation(ThemStalkMode animatable) {
        // One fixed path for every stalk-mode entity. It matches the other Them renderers, so they
        // all draw with the same image.
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public void render(ThemStalkMode entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Hands every argument on to GeckoLib unchanged. Per-frame tweaks to the pose or buffers
        // would belong around this call.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
