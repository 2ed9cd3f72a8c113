/*
 * create copies the captured PhoneSignInState and FocusRequester into a fresh instance and stores
 * the given value in L$0. invoke builds that instance with the scope and continuation and runs its
 * invokeSuspend with Unit at once. The body contains no suspension point, so it finishes in that
 * same call.
 */
package app.screen;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Moves focus to the keypad only when the state has an error message.
 */
public final class ErrorCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $keypadFocus;
    public final PhoneSignInState $state;
    /**
     * Holds the value passed to create; invokeSuspend does not read it.
     */
    public Object L$0;

    public ErrorCheckCoroutine(PhoneSignInState state, FocusRequester keypadFocus, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$keypadFocus = keypadFocus;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorCheckCoroutine errorCheckCoroutine = new ErrorCheckCoroutine(this.$state, this.$keypadFocus, continuation);
        errorCheckCoroutine.L$0 = value;
        return errorCheckCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new instance, so runs never share L$0.
        return ((ErrorCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // errorMessage is read once per run, so a later change needs another run to move focus.
        if (this.$state.errorMessage != null) {
            try {
                this.$keypadFocus.requestFocus();
            } catch (Throwable error) {
                // A failure while moving focus is passed to ResultKt.createFailure instead of failing
                // the coroutine.
                ResultKt.createFailure(error);
            }
        }
        return Unit.INSTANCE;
    }
}
