/*
 * Coroutine body that requests focus on the action FocusRequester when the sign-in state is on the
 * phone step and the captured digits reach their full length. create copies the captured state,
 * digits and FocusRequester into a fresh instance and keeps the given value in L$0. invoke builds
 * that instance and runs invokeSuspend with Unit.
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
 * Moves focus to the action button once the phone number has all its digits.
 */
public final class PhoneVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A snapshot taken when the coroutine is built; the length test uses this string, not a field
     * of the state, while the step is read from the state at run time.
     */
    public final String $phoneDigits;
    public final FocusRequester $actionFocus;
    public final PhoneSignInState $state;
    public Object L$0;

    public PhoneVerifyCoroutine(PhoneSignInState state, String phoneDigits, FocusRequester actionFocus, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$phoneDigits = phoneDigits;
        this.$actionFocus = actionFocus;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhoneVerifyCoroutine phoneVerifyCoroutine = new PhoneVerifyCoroutine(this.$state, this.$phoneDigits, this.$actionFocus, continuation);
        phoneVerifyCoroutine.L$0 = value;
        return phoneVerifyCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneVerifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is read.
        ResultKt.throwOnFailure(result);
        // Acts only on the phone step, once the number has all its digits.
        if ((this.$state.step instanceof PhoneStep) && this.$phoneDigits.length() == ScreenViewModel.PHONE_DIGITS) {
            try {
                this.$actionFocus.requestFocus();
            } catch (Throwable error) {
                // A failed focus request is handed to createFailure and not rethrown, so the run
                // still returns Unit.
                ResultKt.createFailure(error);
            }
        }
        return Unit.INSTANCE;
    }
}
