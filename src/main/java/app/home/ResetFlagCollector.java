/*
 * Coroutine body that clears $markInitialLoadComplete only when the screen is not focused, not
 * loading and $activePlaying holds true. The two booleans are fixed at construction, while
 * $activePlaying is read when the body runs. invoke creates a fresh copy and runs it without
 * suspending.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isFocused;
    public final boolean $loading;
    public final MutableState $activePlaying;
    public final MutableState $markInitialLoadComplete;

    public ResetFlagCollector(boolean z, boolean z2, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$isFocused = z;
        this.$loading = z2;
        this.$activePlaying = mutableState;
        this.$markInitialLoadComplete = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCollector(this.$isFocused, this.$loading, this.$activePlaying, this.$markInitialLoadComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagCollector resetFlagCollector = (ResetFlagCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        resetFlagCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // All three must hold. For example, isFocused=false, loading=false and activePlaying=true
        // clears the flag, while loading=true leaves it. ClearFlagCollector clears the same flag
        // in the opposite case, when activePlaying is false.
        if (!this.$isFocused && !this.$loading && ((Boolean) this.$activePlaying.getValue()).booleanValue()) {
            this.$markInitialLoadComplete.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
