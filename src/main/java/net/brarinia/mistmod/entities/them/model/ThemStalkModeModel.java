package net.brarinia.mistmod.entities.them.model;

import software.bernie.geckolib3.core.IAnimatable;

/**
 * GeckoLib model of the stalking form, which stands as tall as Them and so shares all of ThemModel's
 * files.
 */
public class ThemStalkModeModel<T extends IAnimatable> extends ThemModel<T> {
}
