package app.slider;

import colors.ColorSupplier;
import interaction.RestoreState;
import layout.DelegatingNode;
import layout.LocalReaderNode;
import layout.Modifier;
import layout.ObserverNode;
import ripple.RippleDelegate;

/**
 * Reads the ripple config and re-runs the ripple setup whenever observed reads change.
 */
public final class SliderNode extends DelegatingNode implements LocalReaderNode, ObserverNode {
    public RippleDelegate gesture;
    public final RestoreState interactionSource;
    public final boolean enabled;
    public final float fraction;
    public final ColorSupplier callback;

    public SliderNode(RestoreState interactionSource, boolean enabled, float fraction, ColorSupplier colorSupplier) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.fraction = fraction;
        this.callback = colorSupplier;
    }

    @Override
    public final void onReadsChanged() {
        // Both attach and read changes rerun the same setup, so the ripple follows the config.
        Modifier.observeReads(this, new SliderEffectLambda(this, 0));
    }

    @Override
    public final void onAttach() {
        Modifier.observeReads(this, new SliderEffectLambda(this, 0));
    }
}
