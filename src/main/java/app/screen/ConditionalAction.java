package app.screen;

import W.Y_2;
import W.g0_2;

import lb.C;

import p0.w_2;

import zb.a_2;

/**
 * Case 1 bumps one counter, chosen by the flag, then calls subject. The default case repeats a
 * callback once per character.
 */
public final class ConditionalAction implements a_2 {

    public final int caseIndex;
    public final boolean $isSubmitted;
    public final Object subject;
    public final Object first;
    public final Object second;

    public ConditionalAction(boolean isSubmitted, Object subject, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$isSubmitted = isSubmitted;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1:
                if (this.$isSubmitted) {
                    g0_2 mutableIntState = (g0_2) ((Y_2) this.first);
                    mutableIntState.i(mutableIntState.h() + 1);
                } else {
                    g0_2 mutableIntState2 = (g0_2) ((Y_2) this.second);
                    mutableIntState2.i(mutableIntState2.h() + 1);
                }
                // Called after the increment, so subject sees the updated counter.
                w_2.a((w_2) this.subject);
                break;
            default:
                if (this.$isSubmitted) {
                    int length = ((DebugSettingsRepository) this.subject).f.length();
                    // Runs once for each character of f, so an empty f runs nothing.
                    for (int i = 0; i < length; i++) {
                        ((a_2) this.first).invoke();
                    }
                } else {
                    int length2 = ((DebugSettingsRepository) this.subject).g.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        ((a_2) this.second).invoke();
                    }
                }
                break;
        }
        return C.a;
    }
}
