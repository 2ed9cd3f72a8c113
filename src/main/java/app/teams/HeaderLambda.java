/*
 * Keeps every argument of one TeamsScreenKt.InfoCard call so Compose can rerun it when its scope
 * restarts. invoke forwards the stored values in constructor order, together with the Composer it
 * receives.
 */
package app.teams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes the teams header.
public final class HeaderLambda implements Function2 {
    public final String title;
    public final boolean focused;
    public final boolean selected;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final Function1 onFocusChanged;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * Flags captured from the original call. invoke ORs in the lowest bit before passing them
     * through updateChangedFlags.
     */
    public final int changed;

    public HeaderLambda(String title, boolean focused, boolean selected, boolean enabled, FocusRequester focusRequester, Function1 onFocusChanged, Function1 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.focused = focused;
        this.selected = selected;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, stored flags of 6 become 7 before updateChangedFlags. The changedArg
        // supplied by the caller is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String title = this.title;
        Function1 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // Arguments go in the same order as the constructor's, so any change to InfoCard's
        // parameter list must be mirrored in the constructor, the fields and this call.
        TeamsScreenKt.InfoCard(title, focused, this.selected, enabled, focusRequester, onFocusChanged, onClick, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
