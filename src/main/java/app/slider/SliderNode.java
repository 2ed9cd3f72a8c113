/*
 * A delegating modifier node that holds an optional ripple delegate and keeps it in step with the
 * ripple configuration local. Both attaching and read changes rerun SliderEffectLambda kind 0
 * under read observation, so configuration changes are picked up.
 */
package app.slider;

import colors.ColorSupplier;
import interaction.RestoreState;
import layout.DelegatingNode;
import layout.LocalReaderNode;
import layout.Modifier;
import layout.ObserverNode;
import ripple.RippleDelegate;

public final class SliderNode extends DelegatingNode implements LocalReaderNode, ObserverNode {
    /**
     * Null while no ripple configuration is provided; SliderEffectLambda sets and clears it.
     */
    public RippleDelegate rippleNode;
    public final RestoreState interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorSupplier color;

    public SliderNode(RestoreState interactionSource, boolean bounded, float radius, ColorSupplier color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final void onReadsChanged() {
        Modifier.observeReads(this, new SliderEffectLambda(this, 0));
    }

    @Override
    public final void onAttach() {
        Modifier.observeReads(this, new SliderEffectLambda(this, 0));
    }
}
