package app.screen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import lb.C;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Navigates only when the state has a non-null j.
 */
public final class ErrorCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $onNavigate;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public ErrorCheckCoroutine(DebugSettingsRepository debugSettingsRepository, FocusRequester onNavigate, Continuation continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorCheckCoroutine errorCheckCoroutine = new ErrorCheckCoroutine(this.$state, this.$onNavigate, continuation);
        errorCheckCoroutine.L$0 = value;
        return errorCheckCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(result);
        if (this.$state.j != null) {
            try {
                this.$onNavigate.requestFocus();
            } catch (Throwable error) {
                // A failure while navigating is passed to ResultKt.createFailure instead of failing the
                // coroutine.
                ResultKt.createFailure(error);
            }
        }
        return C.a;
    }
}
