/*
 * Coroutine body whose only effect, when run, is to request focus for the captured FocusRequester.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class ReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create passes this same requester to each new copy, so every run aims at one focus target
     * shared with whoever built the first instance.
     */
    public final FocusRequester $items;

    public ReleaseCoroutine(FocusRequester items, Continuation continuation) {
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
        // This runs only after throwOnFailure, so a coroutine resumed with a failure never moves
        // focus.
        this.$items.requestFocus();
        return Unit.INSTANCE;
    }
}
