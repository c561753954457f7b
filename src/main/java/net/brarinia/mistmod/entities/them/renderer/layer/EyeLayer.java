/*
 * Adds a second render pass to a GeckoLib-rendered creature that redraws its default model with a
 * separate eye texture. That pass uses its own buffer and a fixed light value, so the eyes do not
 * follow the light level the entity is drawn with.
 */
package net.brarinia.mistmod.entities.them.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Keeps no per-entity state, so one instance can serve every entity its renderer draws.
 */
public class EyeLayer extends GeoRenderLayer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("they_watch_from_the_mist",
            "textures/entity/them_eyes.png");

    public EyeLayer(GeoRenderer entityRendererIn) {
        super(entityRendererIn);
    }

    public void render(PoseStack poseStack, GeoAnimatable animatable, BakedGeoModel bakedModel, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight,
            int packedOverlay) {
        // The incoming renderType and buffer are left unused, and the eye texture gets its own
        // render type, from which the matching buffer is fetched below.
        RenderType eyesRenderType = RenderType.m_110488_(TEXTURE);

        // 15728880 is 0xF000F0, a packed light value with both halves at 240, passed instead of
        // packedLight; the four trailing 1.0f values are red, green, blue and alpha, leaving the
        // texture untinted at full alpha.
        getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource,
                animatable, eyesRenderType, bufferSource.m_6299_(eyesRenderType),
                partialTick, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

    }

}
