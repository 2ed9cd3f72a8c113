/*
 * Holds every argument of one list composable call so Compose can repeat it when its scope
 * restarts. The constructor used fixes mode. The first constructor sets 0, and invoke then calls
 * TeamsScreenKt.TeamList; the second sets 1, and invoke calls TeamsScreenKt.TeamItems. The generic
 * fields extra, extraState and callback are cast back to the types that constructor accepted, so
 * each cast matches the mode that stored it.
 */
package app.teams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by the teams list (mode 0) and the players list (mode 1).
public final class SelectionLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke treats any value other than 0 as the
     * TeamItems case.
     */
    public final int mode;
    public final List items;
    public final int selectedIndex;
    public final SelectionTarget focusTarget;
    public final String title;
    /**
     * For mode 0, extra holds a String and extraState holds a LazyListState; for mode 1, both hold
     * Function1 values.
     */
    public final Object extra;
    public final Object extraState;
    public final FocusRequester focusRequester;
    /**
     * A Function0 in mode 0 and a Function1 in mode 1. invoke casts it to the matching type before
     * forwarding.
     */
    public final Function callback;
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * Flags captured at construction. Each branch ORs in the lowest bit before updateChangedFlags,
     * so 4 becomes 5, and the changedArg given to invoke is ignored.
     */
    public final int changed;

    /**
     * Argument order here matches the TeamList parameter order, with onSelect after callback.
     */
    public SelectionLambda(List items, int selectedIndex, SelectionTarget focusTarget, String title, String extra, LazyListState extraState, FocusRequester focusRequester, Function0 callback, Function1 onSelect, Modifier modifier, int changed) {
        mode = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.focusTarget = focusTarget;
        this.title = title;
        this.extra = extra;
        this.extraState = extraState;
        this.focusRequester = focusRequester;
        this.callback = callback;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    List items = this.items;
                    Function1 onSelect = this.onSelect;
                    Modifier modifier = this.modifier;
                    // Casting extra to String and extraState to LazyListState relies on mode 0
                    // being set only by the first constructor.
                    TeamsScreenKt.TeamList(items, this.selectedIndex, focusTarget, title, (String) extra, (LazyListState) extraState, focusRequester, (Function0) callback, onSelect, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function1 callback = (Function1) this.callback;
                    Modifier modifier = this.modifier;
                    // The order of arguments differs from TeamList: onSelect comes before extra
                    // and extraState.
                    TeamsScreenKt.TeamItems(this.items, this.selectedIndex, focusTarget, title, this.onSelect, (Function1) extra, (Function1) extraState, focusRequester, callback, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor takes onSelect before extra and extraState, mirroring TeamItems rather than
     * TeamList. Swapping arguments of the same Function1 type here would still compile and would
     * pass the wrong callbacks without any error.
     */
    public SelectionLambda(List items, int selectedIndex, SelectionTarget focusTarget, String title, Function1 onSelect, Function1 extra, Function1 extraState, FocusRequester focusRequester, Function1 callback, Modifier modifier, int changed) {
        mode = 1;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.focusTarget = focusTarget;
        this.title = title;
        this.onSelect = onSelect;
        this.extra = extra;
        this.extraState = extraState;
        this.focusRequester = focusRequester;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }
}
