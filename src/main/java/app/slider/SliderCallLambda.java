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

/**
 * Restart block for the slider composable that replays the call with its captured arguments.
 */
public final class SliderCallLambda implements SuspendAction {
    public final ActionCallback onValueChangeFinished;
    public final RestoreState interactionSource;
    public final boolean enabled;
    public final int flags;
    public final int changed;
    public final ComposableLambda trackColors;
    public final ComposableLambda thumbColors;
    public final FloatRange tickColors;
    public final ModifierChain modifier;
    public final TrackColors state;
    public final ValueCallback onValueChange;
    public final float width;

    public SliderCallLambda(float f, ValueCallback onValueChange, ModifierChain modifier, boolean z, ActionCallback onValueChangeFinished, TrackColors state, RestoreState interactionSource, ComposableLambda thumbColors, ComposableLambda trackColors, FloatRange tickColors, int i, int i2) {
        this.width = f;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = z;
        this.onValueChangeFinished = onValueChangeFinished;
        this.state = state;
        this.interactionSource = interactionSource;
        this.thumbColors = thumbColors;
        this.trackColors = trackColors;
        this.tickColors = tickColors;
        this.changed = i;
        this.flags = i2;
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder composerHolder = (ComposerHolder) obj;
        ((Number) obj2).intValue();
        // Bit 0 forces the replay to run rather than be skipped as unchanged.
        int refreshed = ComposerUpdater.refreshFlags(this.changed | 1);
        float f = this.width;
        ValueCallback valueCallback = this.onValueChange;
        ModifierChain modifierChain = this.modifier;
        boolean z = this.enabled;
        ActionCallback actionCallback = this.onValueChangeFinished;
        TrackColors colors = this.state;
        RestoreState restoreState = this.interactionSource;
        SliderComposables.slider(f, valueCallback, modifierChain, z, actionCallback, colors, restoreState, this.thumbColors, this.trackColors, this.tickColors, composerHolder, refreshed, this.flags);
        return Unit.INSTANCE;
    }
}
