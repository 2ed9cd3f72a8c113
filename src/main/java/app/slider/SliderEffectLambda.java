/*
 * Provides the two callbacks a SliderNode uses for its ripple. Kind 0 adds or removes a ripple
 * delegate to match the current ripple configuration, and kind 1 supplies the ripple alpha. Both
 * read RippleLocals.CONFIG through Modifier.currentValueOf on the captured node.
 */
package app.slider;

import kotlin.Unit;

import animation.MotionSpec;
import colors.ColorSupplier;
import functions.ActionCallback;
import layout.Modifier;
import ripple.RippleDelegate;
import ripple.RippleSpecs;

public final class SliderEffectLambda implements ActionCallback {
    public final int kind;
    public final SliderNode node;

    public SliderEffectLambda(SliderNode sliderNode, int i) {
        this.kind = i;
        this.node = sliderNode;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        SliderNode sliderNode = this.node;
        switch (this.kind) {
            case 0:
                // Attach the ripple only while a ripple configuration is provided.
                if (((RippleConfig) Modifier.currentValueOf(sliderNode, RippleLocals.CONFIG)) == null) {
                    // The existing delegate is detached and the field is cleared, so a later
                    // configuration can create a new delegate.
                    RippleDelegate rippleDelegate = sliderNode.rippleNode;
                    if (rippleDelegate != null) {
                        sliderNode.undelegate(rippleDelegate);
                    }
                    sliderNode.rippleNode = null;
                } else if (sliderNode.rippleNode == null) {
                    ColorSupplier colorSupplier = new ColorSupplier(sliderNode, 23);
                    // The alpha supplier is another instance of this class with kind 1 on the same
                    // node.
                    SliderEffectLambda alphaSupplier = new SliderEffectLambda(sliderNode, 1);
                    MotionSpec defaultSpec = RippleSpecs.DEFAULT;
                    RippleDelegate newDelegate = new RippleDelegate(sliderNode.interactionSource, sliderNode.bounded, sliderNode.radius, colorSupplier, alphaSupplier);
                    sliderNode.delegate(newDelegate);
                    sliderNode.rippleNode = newDelegate;
                }
                return Unit.INSTANCE;
            default:
                RippleConfig rippleConfig = (RippleConfig) Modifier.currentValueOf(sliderNode, RippleLocals.CONFIG);
                // The config is read so that changes to it are observed; its own alpha wins over
                // the default.
                return rippleConfig != null && rippleConfig.alpha != null ? rippleConfig.alpha : RippleDefaults.ALPHA;
        }
    }
}
