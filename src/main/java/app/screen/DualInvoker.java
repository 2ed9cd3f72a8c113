package app.screen;

import lb.C;

import zb.a_2;

/**
 * Invokes first when isLandscape is true and second otherwise. All three cases currently behave
 * the same.
 */
public final class DualInvoker implements a_2 {

    public final int caseIndex;
    public final boolean $isLandscape;
    public final a_2 first;
    public final a_2 second;

    public DualInvoker(boolean isLandscape, a_2 first, a_2 second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$isLandscape = isLandscape;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1:
                (this.$isLandscape ? this.first : this.second).invoke();
                break;
            case 2:
                (this.$isLandscape ? this.first : this.second).invoke();
                break;
            default:
                (this.$isLandscape ? this.first : this.second).invoke();
                break;
        }
        return C.a;
    }
}
