/*
 * Coroutine body that checks the sign-in state once and, on the code step while no request runs,
 * requests keypad focus. create copies the captured state and FocusRequester into a fresh instance
 * and stores the given value in L$0. invoke builds that instance and runs invokeSuspend with Unit
 * directly. Nothing suspends, so the call returns Unit.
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
 * Moves focus to the keypad once on the code step while no request runs.
 */
public final class OtpSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $keypadFocus;
    public final PhoneSignInState $state;
    /**
     * Set by create and not read by invokeSuspend.
     */
    public Object L$0;

    public OtpSubmitCoroutine(PhoneSignInState state, FocusRequester keypadFocus, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$keypadFocus = keypadFocus;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpSubmitCoroutine otpSubmitCoroutine = new OtpSubmitCoroutine(this.$state, this.$keypadFocus, continuation);
        otpSubmitCoroutine.L$0 = value;
        return otpSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the state is checked.
        ResultKt.throwOnFailure(result);
        // Both tests must pass: on PhoneStep, or while isBusy is true, the run does nothing.
        if ((this.$state.step instanceof CodeStep) && !this.$state.isBusy) {
            try {
                this.$keypadFocus.requestFocus();
            } catch (Throwable error) {
                // A failure from submitting is passed to ResultKt.createFailure here, so the coroutine itself
                // returns normally.
                ResultKt.createFailure(error);
            }
        }
        return Unit.INSTANCE;
    }
}
