/*
 * Client renderer for the aggro-crouch form of Them, feeding a ThemAggroCrouchModel and the common
 * Them texture into GeckoLib's entity rendering.
 */
package net.brarinia.mistmod.entities.them.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.brarinia.mistmod.entities.them.ThemAggroCrouch;
import net.brarinia.mistmod.entities.them.model.ThemAggroCrouchModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThemAggroCrouchRenderer extends GeoEntityRenderer<ThemAggroCrouch> {
    private RenderLayer eyesRenderLayer;

    public ThemAggroCrouchRenderer(EntityRendererProvider.Context renderManager) {
        // The model built here is held by the GeckoLib base, which uses it on each frame to look
        // up geometry and animation for this entity type.
        super(renderManager, new ThemAggroCrouchModel<>());
    }


    @Override
    public ResourceLocation getTextureLocation(ThemAggroCrouch animatable) {
        // The same file is returned for every instance, and the other Them renderers return it
        // too, so editing the texture affects all variants.
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public void render(ThemAggroCrouch entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Drawing is delegated entirely to GeckoLib with the caller's arguments. Custom effects
        // would wrap this call.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
