/*
 * Coroutine body that reports the current visibility to onVisibility. When the controls are
 * hidden, it also resets the controls state to BOTTOM_CONTROLS and sets the navigator int to 2.
 * create rebuilds an instance with the same captured states for each continuation, and invoke runs
 * it once with Unit.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ControlsVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onVisibility;

    public final MutableIntState navigator;
    public final MutableState controlsState;
    public final MutableState visibleState;

    /**
     * The parameter order here differs from the field order, with visibleState before
     * controlsState and navigator; create must pass the values in this same order.
     */
    public ControlsVisibilityContinuation(Function1 onVisibility, MutableState visibleState, MutableState controlsState, MutableIntState navigator, Continuation continuation) {
        super(2, continuation);
        this.onVisibility = onVisibility;
        this.visibleState = visibleState;
        this.controlsState = controlsState;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ControlsVisibilityContinuation(this.onVisibility, this.visibleState, this.controlsState, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControlsVisibilityContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutableState visible = this.visibleState;
        // The callback runs on every invocation with the current value, whether it is true or
        // false.
        this.onVisibility.invoke(PlayerComposablesKt.getBoolean(visible));
        // The reset happens only while hidden, so the next time the controls show they start from
        // BOTTOM_CONTROLS with navigator at 2.
        if (!PlayerComposablesKt.getBoolean(visible)) {
            this.controlsState.setValue(ControlsPosition.BOTTOM_CONTROLS);
            PlayerComposablesKt.setIntValue(this.navigator, 2);
        }
        return Unit.INSTANCE;
    }
}
