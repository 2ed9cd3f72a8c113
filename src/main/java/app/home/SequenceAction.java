/*
 * No-argument callable that runs action1 and then action2 and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceAction implements Function0 {
    public final int kind;
    public final Function0 action1;
    public final Function0 action2;

    public SequenceAction(Function0 action1, Function0 action2, int kind) {
        this.kind = kind;
        this.action1 = action1;
        this.action2 = action2;
    }

    @Override
    public final Object invoke() {
        // Whatever kind is, action1 runs before action2; if action1 throws, action2 is skipped and
        // the exception propagates.
        switch (kind) {
            case 0:
                this.action1.invoke();
                this.action2.invoke();
                return Unit.INSTANCE;
            default:
                this.action1.invoke();
                this.action2.invoke();
                return Unit.INSTANCE;
        }
    }
}
