package app.screen;

import S.G0;
import S.K_2;
import S.d0_2;
import S.h_2;

import W.s;
import W.t_2;

import androidx.leanback.transition.d_2;

import app.nav.NavHostBuilderKt;

import com.valsafen.android.ui.theme.ThemeKt;

import k0.m;

import lb.C;

import zb.a_2;

/**
 * One function object for three composable calls, chosen by caseIndex, which each constructor
 * fixes.
 */
public final class ThemedContent implements zb.n_2 {

    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object label;
    public final Object callback;

    public ThemedContent(h_2 first, d0_2 second,
                         G0 label, zb.n_2 callback) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        int i;
        C unitValue = C.a;
        switch (this.caseIndex) {
            case 1:
                W.n_2 composer = (W.n_2) input;
                int intValue = ((Integer) flags).intValue();
                i = t_2.H(1);
                a_2 action = (a_2) this.first;
                NavHostBuilderKt.ActionItem((String) this.label, (String) this.second, action, (m) this.callback, composer, i);
                break;
            case 2:
                W.n_2 composerHolder = (W.n_2) input;
                int intValue2 = ((Integer) flags).intValue();
                int themeValue = ThemeKt.a;
                // Content is emitted only when the composer does not allow skipping
                boolean changed = (intValue2 & 3) != 2;
                s composerImpl = (s) composerHolder;
                if (composerImpl.T(1 & intValue2, changed)) {
                    K_2.b((h_2) this.first, (d0_2) this.second, (G0) this.label, (zb.n_2) this.callback, composerImpl, 0, 0);
                } else {
                    // When the composer allows it, the content is skipped instead of recomposed.
                    composerImpl.W();
                }
                break;
            default:
                W.n_2 composerHolder2 = (W.n_2) input;
                int intValue3 = ((Integer) flags).intValue();
                i = t_2.H(1);
                d_2.k((a_2) this.first, (a_2) this.second, (String) this.label, (ScreenState) this.callback, composerHolder2, i);
                break;
        }
        return unitValue;
    }

    public ThemedContent(
            String label,
            String second,
            a_2 first,
            m callback,
            int changed) {
        this.caseIndex = 1;
        this.label = label;
        this.second = second;
        this.first = first;
        this.callback = callback;
    }

    public ThemedContent(
            a_2 first,
            a_2 second,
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
