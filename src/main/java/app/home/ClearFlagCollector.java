/*
 * One-shot coroutine body that clears $markInitialLoadComplete to false whenever $activePlaying
 * currently holds false, and otherwise leaves both states alone. invoke builds a fresh copy
 * through create and runs it to the end at once, because invokeSuspend never suspends.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $activePlaying;
    public final MutableState $markInitialLoadComplete;

    public ClearFlagCollector(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$activePlaying = mutableState;
        this.$markInitialLoadComplete = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagCollector(this.$activePlaying, this.$markInitialLoadComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagCollector clearFlagCollector = (ClearFlagCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearFlagCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failed result, so the states are touched
        // only on a normal start.
        ResultKt.throwOnFailure(obj);
        // The cast expects $activePlaying to hold a non-null Boolean; for example, false here sets
        // the flag false, and true does nothing.
        if (!((Boolean) this.$activePlaying.getValue()).booleanValue()) {
            this.$markInitialLoadComplete.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
