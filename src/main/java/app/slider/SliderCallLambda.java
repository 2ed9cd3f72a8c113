/*
 * Holds every argument of a slider call so the slider composable can be run again later with the
 * same values. invoke casts its first argument to a ComposerHolder and derives fresh flags from
 * the captured changed value. It then forwards all twelve captured fields to
 * SliderComposables.slider and returns Unit.
 */
package app.slider;

import kotlin.Unit;

import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;
import functions.ActionCallback;
import functions.SuspendAction;
import functions.ValueCallback;
import interaction.RestoreState;
import lambdas.ComposableLambda;
import modifiers.ModifierChain;
import ranges.FloatRange;

public final class SliderCallLambda implements SuspendAction {
    public final ActionCallback onValueChangeFinished;
    public final RestoreState interactionSource;
    public final boolean enabled;
    public final int defaults;
    public final int changed;
    public final ComposableLambda track;
    public final ComposableLambda thumb;
    public final FloatRange valueRange;
    public final ModifierChain modifier;
    public final TrackColors colors;
    public final ValueCallback onValueChange;
    public final float value;

    /**
     * The constructor stores the references without checking them, so null callbacks or colours
     * reach the slider call exactly as given.
     */
    public SliderCallLambda(float value, ValueCallback onValueChange, ModifierChain modifier, boolean enabled, ActionCallback onValueChangeFinished, TrackColors colors, RestoreState interactionSource, ComposableLambda thumb, ComposableLambda track, FloatRange valueRange, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder composerHolder = (ComposerHolder) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before refreshFlags. The second argument to invoke
        // only has its int value read and does not affect the result.
        int refreshed = ComposerUpdater.refreshFlags(this.changed | 1);
        SliderComposables.slider(this.value, this.onValueChange, this.modifier, this.enabled, this.onValueChangeFinished, this.colors, this.interactionSource, this.thumb, this.track, this.valueRange, composerHolder, refreshed, this.defaults);
        return Unit.INSTANCE;
    }
}
