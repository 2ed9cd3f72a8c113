/*
 * Zero-argument callback whose behaviour is chosen first by caseIndex and then by the isSubmitted
 * flag. Case 1 increments one of two MutableIntState counters and then requests focus on subject.
 * Any other index runs one of two Function0 callbacks once per digit in a PhoneSignInState. Every
 * path returns Unit.
 */
package app.screen;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;


import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0<Object> {

    public final int caseIndex;
    public final boolean $isSubmitted;
    /**
     * Its type depends on caseIndex: a FocusRequester for case 1 and a PhoneSignInState otherwise;
     * first and second are MutableIntState in case 1 and Function0 otherwise.
     */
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
                    MutableIntState mutableIntState = (MutableIntState) this.first;
                    // The increment is a read followed by a write, so 4 becomes 5.
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                } else {
                    MutableIntState mutableIntState2 = (MutableIntState) this.second;
                    mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                }
                ((FocusRequester) this.subject).requestFocus();
                break;
            default:
                if (this.$isSubmitted) {
                    // The number of callbacks equals the digit count: phoneDigits "123" runs first
                    // three times, and an empty string runs it zero times.
                    int length = ((PhoneSignInState) this.subject).phoneDigits.length();
                    for (int i = 0; i < length; i++) {
                        ((Function0) this.first).invoke();
                    }
                } else {
                    // In the same way, codeDigits sets how many times second runs.
                    int length2 = ((PhoneSignInState) this.subject).codeDigits.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        ((Function0) this.second).invoke();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
