/*
 * Coroutine body that asks the hub view model to refresh when the captured $screen flag is true,
 * and otherwise does nothing.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $screen;
    public final HubViewModel $repository;

    public RefreshCoroutine(boolean z, HubViewModel channelListContext, Continuation continuation) {
        super(2, continuation);
        this.$screen = z;
        this.$repository = channelListContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.$screen, this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend returns rather than a fixed Unit; here both paths give
        // Unit.
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.$screen;
        Unit unitValue = Unit.INSTANCE;
        // The flag is fixed at construction, and create copies it unchanged, so an instance built
        // with false never refreshes.
        if (!z) {
            return unitValue;
        }
        this.$repository.refresh();
        return unitValue;
    }
}
