/*
 * Zero-argument callback that runs first when isLandscape is true and second otherwise, then
 * returns Unit.
 */
package app.screen;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

public final class DualInvoker implements Function0<Object> {

    public final int caseIndex;
    public final boolean $isLandscape;
    public final Function0<Object> first;
    public final Function0<Object> second;

    public DualInvoker(boolean isLandscape, Function0<Object> first, Function0<Object> second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$isLandscape = isLandscape;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every caseIndex value, whether 1, 2 or any other, makes the same choice between first
        // and second, so caseIndex does not change what runs.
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
        return Unit.INSTANCE;
    }
}
