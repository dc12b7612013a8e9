// Plain stand-in for GeckoLib's software.bernie.geckolib3.core.controller.AnimationController, not GeckoLib's code.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationPredicate;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/** Asks its predicate each frame which animation to play; nothing is drawn. */
public class AnimationController<T extends IAnimatable> {
    private final T animatable;
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder animation;

    /**
     * The transition length is ignored, so the public field stays 0, where GeckoLib stores the
     * argument there.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.animation = builder;
    }

    public AnimationBuilder getAnimation() {
        return animation;
    }

    public String getName() {
        return name;
    }

    /** One frame: hands the event this controller and runs the predicate. */
    public PlayState process(AnimationEvent<T> event) {
        event.setController(this);
        return predicate.test(event);
    }

    public double transitionLengthTicks;
}
