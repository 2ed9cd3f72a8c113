package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import p0.w_2;

/**
 * Effect that acts on the items once when launched, with no condition.
 */
public final class ReleaseCoroutine extends SuspendLambda implements Function2 {
    public final w_2 $items;

    public ReleaseCoroutine(w_2 items, Continuation continuation) {
        super(2, continuation);
        this.$items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseCoroutine(this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        releaseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No guard here, so each launch repeats the call.
        w_2.a(this.$items);
        return Unit.INSTANCE;
    }
}
