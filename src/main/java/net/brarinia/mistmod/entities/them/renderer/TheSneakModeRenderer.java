/*
 * Draws the sneak-mode variant of the Them entity on the client through GeckoLib, pairing a
 * ThemSneakModeModel for geometry and animation with a single fixed texture.
 */
package net.brarinia.mistmod.entities.them.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.brarinia.mistmod.entities.them.ThemSneakMode;
import net.brarinia.mistmod.entities.them.model.ThemSneakModeModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TheSneakModeRenderer extends GeoEntityRenderer<ThemSneakMode> {
    private RenderLayer eyesRenderLayer;

    public TheSneakModeRenderer(EntityRendererProvider.Context renderManager) {
        // The provider context goes straight to the GeckoLib base, and the new model is kept by
        // that base for the life of this renderer.
        super(renderManager, new ThemSneakModeModel<>());
    }


    @Override
    public ResourceLocation getTextureLocation(ThemSneakMode animatable) {
        // Every entity of this type gets the same path, so all of them look alike. The path is
        // resolved in the they_watch_from_the_mist namespace.
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public void render(ThemSneakMode entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // All arguments are forwarded unchanged, so drawing is exactly the GeckoLib base
        // behaviour. Extra drawing would go before or after this call.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
