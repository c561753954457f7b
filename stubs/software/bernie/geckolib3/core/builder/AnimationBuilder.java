// Stand-in of the host (GeckoLib 3): the animations a controller is to play, in order.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<String> animationNames = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationNames.add(animationName);
        return this;
    }

    public List<String> getAnimationNames() {
        return animationNames;
    }
}
