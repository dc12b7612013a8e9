// Plain stand-in for GeckoLib's software.bernie.geckolib3.core.IAnimationPredicate, not GeckoLib's code.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public interface IAnimationPredicate<P extends IAnimatable> {
    PlayState test(AnimationEvent<P> event);
}
