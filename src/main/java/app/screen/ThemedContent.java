/*
 * One Function2 class serving three composable bodies. Each constructor sets caseIndex and stores
 * its arguments in the four shared Object fields, whose types depend on the case. Case 2 wraps
 * callback in MaterialTheme with the stored ColorScheme, Shapes and Typography. Case 1 draws a
 * NavHostBuilderKt.ActionItem, and case 0 calls d_2.k with two Function0 callbacks, a label and a
 * ScreenState. invoke casts each field back to the type its case's constructor stored, so a
 * constructor and its switch branch must change together.
 */
package app.screen;

import kotlin.Unit;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import W.t_2;

import androidx.leanback.transition.d_2;

import app.nav.NavHostBuilderKt;

import com.valsafen.android.ui.theme.ThemeKt;

import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {

    /**
     * Fixed per constructor: 2 for the theme constructor, 1 for the action item and 0 for the last
     * one.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object label;
    public final Object callback;

    public ThemedContent(ColorScheme first, Shapes second,
                         Typography label, Function2 callback) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        int i;
        kotlin.Unit unitValue = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 1:
                Composer composer = (Composer) input;
                int intValue = ((Integer) flags).intValue();
                i = t_2.H(1);
                Function0 action = (Function0) this.first;
                // label is passed first and second next, and the Modifier stored in callback comes
                // after the action.
                NavHostBuilderKt.ActionItem((String) this.label, (String) this.second, action, (Modifier) this.callback, composer, i);
                break;
            case 2:
                Composer composerHolder = (Composer) input;
                int intValue2 = ((Integer) flags).intValue();
                int themeValue = ThemeKt.a;
                // Content is emitted only when the composer does not allow skipping
                boolean changed = (intValue2 & 3) != 2;
                // The low bit of flags goes in as its own argument next to changed; when T returns
                // false the group is skipped instead of drawn.
                if (W.RestartGroupsKt.T(composerHolder, 1 & intValue2, changed)) {
                    MaterialThemeKt.MaterialTheme((ColorScheme) this.first, (Shapes) this.second, (Typography) this.label, (Function2) this.callback, composerHolder, 0, 0);
                } else {
                    composerHolder.skipToGroupEnd();
                }
                break;
            default:
                Composer composerHolder2 = (Composer) input;
                int intValue3 = ((Integer) flags).intValue();
                i = t_2.H(1);
                // Here callback holds a ScreenState, so only the constructor that sets caseIndex 0
                // may reach this branch.
                d_2.k((Function0) this.first, (Function0) this.second, (String) this.label, (ScreenState) this.callback, composerHolder2, i);
                break;
        }
        return unitValue;
    }

    /**
     * Sets caseIndex 1 and stores a Modifier in callback and a Function0 in first.
     */
    public ThemedContent(
            String label,
            String second,
            Function0 first,
            Modifier callback,
            int changed) {
        this.caseIndex = 1;
        this.label = label;
        this.second = second;
        this.first = first;
        this.callback = callback;
    }

    /**
     * Sets caseIndex 0 and stores a ScreenState in callback and two Function0 values in first and
     * second.
     */
    public ThemedContent(
            Function0 first,
            Function0 second,
            String label,
            ScreenState callback,
            int changed) {
        this.caseIndex = 0;
        this.first = first;
        this.second = second;
        this.label = label;
        this.callback = callback;
    }
}
