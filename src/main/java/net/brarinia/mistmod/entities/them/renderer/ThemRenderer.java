/*
 * Renders the base Them entity on the client through GeckoLib, using a ThemModel and the single
 * Them texture.
 */
package net.brarinia.mistmod.entities.them.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.brarinia.mistmod.entities.them.Them;
import net.brarinia.mistmod.entities.them.model.ThemModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThemRenderer extends GeoEntityRenderer<Them> {
    private RenderLayer eyesRenderLayer;

    public ThemRenderer(EntityRendererProvider.Context renderManager) {
        // GeckoLib stores this ThemModel and consults it on each frame for the entity's geometry
        // and animations.
        super(renderManager, new ThemModel<>());
    }


    @Override
    public ResourceLocation getTextureLocation(Them animatable) {
        // The texture is the same for every Them instance and is also used by each variant
        // renderer.
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public void render(Them entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Purely delegating: all arguments reach GeckoLib as given, so this override changes no
        // output.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
