// Plain stand-in for GeckoLib's software.bernie.geckolib3.core.builder.AnimationBuilder, not GeckoLib's code.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

/** The animations to play in order, by name, each looping or not. */
public class AnimationBuilder {
    private final List<String> animationNames = new ArrayList<>();

    /**
     * The loop flag is dropped, where GeckoLib keeps it for each animation.
     */
    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationNames.add(animationName);
        return this;
    }

    public List<String> getAnimationNames() {
        return animationNames;
    }
}
