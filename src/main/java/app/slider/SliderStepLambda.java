/*
 * Content lambdas with no body. Each of the four variants reads its flags and skips to the end of
 * its group when the composer reports that nothing needs to run. The variants behave the same and
 * differ only by kind.
 */
package app.slider;

import kotlin.Unit;

import app.flow.Composer;
import app.flow.ComposerHolder;
import functions.SuspendAction;

public final class SliderStepLambda implements SuspendAction {
    /**
     * Four shared instances, one per kind, which SliderLambdas wraps.
     */
    public static final SliderStepLambda INSTANCE = new SliderStepLambda(0);
    public static final SliderStepLambda INSTANCE_1 = new SliderStepLambda(1);
    public static final SliderStepLambda INSTANCE_2 = new SliderStepLambda(2);
    public static final SliderStepLambda INSTANCE_3 = new SliderStepLambda(3);
    public final int kind;

    public SliderStepLambda(int i) {
        this.kind = i;
    }

    // Empty content: every variant only skips its group when nothing has to run.
    @Override // functions.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int changed = ((Number) obj2).intValue();
                Composer composer = (Composer) ((ComposerHolder) obj);
                // Example: changed 2 passes (0, false), so the group may be skipped; changed 0, 1
                // or 3 passes true as the second argument.
                if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int changed2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) ((ComposerHolder) obj);
                // Uses the same test as kind 0.
                if (!composer2.shouldRun(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int changed3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) ((ComposerHolder) obj);
                if (!composer3.shouldRun(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int changed4 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) ((ComposerHolder) obj);
                if (!composer4.shouldRun(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
