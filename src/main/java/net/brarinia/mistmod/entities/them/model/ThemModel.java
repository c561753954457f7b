package net.brarinia.mistmod.entities.them.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of the standing form. The texture and the animation file are shared by every
 * form, and the animation file holds every clip the predicates ask for; the other models only
 * change the geometry.
 */
public class ThemModel<T extends IAnimatable> extends AnimatedGeoModel<T> {
    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("they_watch_from_the_mist", "geo/them.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        return new ResourceLocation("they_watch_from_the_mist", "textures/entity/them.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("they_watch_from_the_mist", "animations/them.animation.json");
    }
}
