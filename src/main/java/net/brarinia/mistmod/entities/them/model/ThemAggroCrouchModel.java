package net.brarinia.mistmod.entities.them.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;

/**
 * GeckoLib model of the crouching aggressive form, 1.7 tall: its own geometry, with ThemModel's texture and animations.
 */
public class ThemAggroCrouchModel<T extends IAnimatable> extends ThemModel<T> {
    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("they_watch_from_the_mist", "geo/them_aggro_crouch.geo.json");
    }
}
