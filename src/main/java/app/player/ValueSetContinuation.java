/*
 * Suspend lambda that writes each String it receives into the target state. create stores the
 * incoming value on a new instance bound to the continuation, and invokeSuspend reads it back and
 * sets target.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class ValueSetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object newValue;

    public final MutableState target;

    public ValueSetContinuation(MutableState target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object newValue, Continuation continuation) {
        ValueSetContinuation continuationImpl = new ValueSetContinuation(this.target, continuation);
        continuationImpl.newValue = newValue;
        return continuationImpl;
    }

    @Override
    public final Object invoke(Object str, Object obj) {
        return ((ValueSetContinuation) create((String) str, (Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // newValue is read before throwOnFailure, but target is set only when the resumed result
        // is not a failure.
        String str = (String) this.newValue;
        kotlin.ResultKt.throwOnFailure($result);
        this.target.setValue(str);
        return kotlin.Unit.INSTANCE;
    }
}
