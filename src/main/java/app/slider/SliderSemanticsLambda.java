/*
 * A restart callback shared by two unrelated composables. Kind 0 reruns slider content with a
 * state, an interaction source and two composable lambdas. Kind 1 reruns a content screen with a
 * title, a section, a facility name and a back callback. The generic fields first to fourth change
 * meaning with kind, so each constructor fixes the kind that matches what it stores.
 */
package app.slider;

import kotlin.Unit;

import app.content.Section;
import app.flow.ComposerHolder;
import app.flow.ComposerUpdater;
import app.legal.LegalContentKt;
import core.AnyFunction;
import functions.ActionCallback;
import functions.SuspendAction;
import interaction.RestoreState;
import lambdas.ComposableLambda;
import modifiers.ModifierChain;

public final class SliderSemanticsLambda implements SuspendAction {
    public final boolean enabled;
    public final AnyFunction fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ModifierChain modifier;
    public final int changed;
    public final int kind;

    /**
     * For kind 0, first holds the slider state, second the interaction source, and third and
     * fourth the two composable lambdas.
     */
    public SliderSemanticsLambda(ModifierChain modifier, SliderState sliderState, boolean z, RestoreState restoreState, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = sliderState;
        this.enabled = z;
        this.second = restoreState;
        this.third = composableLambda;
        this.fourth = composableLambda2;
        this.changed = i;
    }

    /**
     * For kind 1, first is the title, second the section, third the facility name and fourth the
     * back callback.
     */
    public SliderSemanticsLambda(String screenTitle, boolean z, Section section, String facilityName, ActionCallback onBackClicked, ModifierChain modifier, int i) {
        this.kind = 1;
        this.first = screenTitle;
        this.enabled = z;
        this.second = section;
        this.third = facilityName;
        this.fourth = onBackClicked;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerHolder composerHolder = (ComposerHolder) obj;
                ((Number) obj2).intValue();
                // Both branches rerun with the captured flags plus bit 0, passed through
                // refreshFlags. The flag argument to invoke is read but not used.
                int refreshed = ComposerUpdater.refreshFlags(this.changed | 1);
                SliderState sliderState = (SliderState) this.first;
                SliderComposables.sliderContent(this.modifier, sliderState, this.enabled, (RestoreState) this.second, (ComposableLambda) this.third, (ComposableLambda) this.fourth, composerHolder, refreshed);
                return Unit.INSTANCE;
            default:
                ComposerHolder composerHolder2 = (ComposerHolder) obj;
                ((Number) obj2).intValue();
                int refreshed2 = ComposerUpdater.refreshFlags(this.changed | 1);
                // For this call, the stored fields are cast to the platform's Function0, Modifier
                // and Composer types, so the held objects must be instances of those types.
                LegalContentKt.ContentScreen((String) this.first, this.enabled, (Section) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.modifier, (androidx.compose.runtime.Composer) composerHolder2, refreshed2);
                return Unit.INSTANCE;
        }
    }
}
