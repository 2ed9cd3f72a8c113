/*
 * Stores the arguments of one button composable so Compose can call it again when its scope
 * restarts. invoke takes the Composer, picks the target composable by mode and passes the stored
 * values on unchanged. Mode 0 calls TeamsScreenKt.ErrorState and every other mode calls
 * TeamsScreenKt.ActionButton, both with the same argument order.
 */
package app.teams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the retry button (mode 0) and the sign-in button (mode 1).
public final class ButtonLambda implements Function2 {
    /**
     * Fixed at construction. Only the value 0 is tested, so any non-zero value selects the
     * ActionButton branch.
     */
    public final int mode;
    public final boolean focused;
    public final FocusRequester focusRequester;
    public final Function0 onClick;
    public final Function1 onFocusChanged;
    public final Modifier modifier;

    public ButtonLambda(boolean focused, FocusRequester focusRequester, Function0 onClick, Function1 onFocusChanged, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.focused = focused;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onFocusChanged = onFocusChanged;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(25009);
                    Function1 onFocusChanged = this.onFocusChanged;
                    Modifier modifier = this.modifier;
                    TeamsScreenKt.ErrorState(focused, this.focusRequester, onClick, onFocusChanged, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(25009);
                    Function1 onFocusChanged = this.onFocusChanged;
                    Modifier modifier = this.modifier;
                    TeamsScreenKt.ActionButton(focused, this.focusRequester, onClick, onFocusChanged, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
