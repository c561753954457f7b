/*
 * Draws the plain aggro form of Them through GeckoLib, combining a ThemAggroModel with the texture
 * shared by all Them variants.
 */
package net.brarinia.mistmod.entities.them.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.brarinia.mistmod.entities.them.ThemAggro;
import net.brarinia.mistmod.entities.them.model.ThemAggroModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThemAggroRenderer extends GeoEntityRenderer<ThemAggro> {
    private RenderLayer eyesRenderLayer;

    public ThemAggroRenderer(EntityRendererProvider.Context renderManager) {
        // Passes the context and a new ThemAggroModel to GeckoLib, which keeps the model for all
        // later rendering of this type.
        super(renderManager, new ThemAggroModel<>());
    }


    @Override
    public ResourceLocation getTextureLocation(ThemAggro animatable) {
        // Returns one fixed path in the they_watch_from_the_mist namespace whatever the entity's
        // state, so every aggro entity shares one skin.
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public void render(ThemAggro entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Forwards every parameter to the GeckoLib base unchanged, so output equals the default
        // GeckoLib entity rendering.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
