// Stand-in of the host (GeckoLib 3): a controller whose predicate picks the animation each frame.
package software.bernie.geckolib3.core.controller;

import javax.annotation.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;
    @Nullable
    private AnimationBuilder animation;
    @Nullable
    private String currentAnimation;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.animation = builder;
    }

    /** Asks the predicate for this frame; the first animation it set plays, unless it stopped. */
    public void process(AnimationEvent<T> event) {
        boolean playing = predicate.test(event) == PlayState.CONTINUE;
        currentAnimation = playing && animation != null ? animation.getAnimationNames().get(0) : null;
    }

    @Nullable
    public String getCurrentAnimation() {
        return currentAnimation;
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
