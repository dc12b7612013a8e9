// Plain stand-in for GeckoLib's software.bernie.geckolib3.core.PlayState, not GeckoLib's code.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
