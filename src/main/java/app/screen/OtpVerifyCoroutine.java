/*
 * Coroutine body that, on the code step with a full-length code, requests focus on the action
 * FocusRequester and then calls onVerify. create copies the captured state, callback and
 * FocusRequester into a fresh instance and stores the given value in L$0. invoke builds that
 * instance and runs invokeSuspend with Unit.
 */
package app.screen;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtpVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onVerify;
    public final FocusRequester $actionFocus;
    public final PhoneSignInState $state;
    /**
     * Set by create and not read by invokeSuspend.
     */
    public Object L$0;

    public OtpVerifyCoroutine(PhoneSignInState state, Function0 onVerify, FocusRequester actionFocus, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$onVerify = onVerify;
        this.$actionFocus = actionFocus;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpVerifyCoroutine otpVerifyCoroutine = new OtpVerifyCoroutine(this.$state, this.$onVerify, this.$actionFocus, continuation);
        otpVerifyCoroutine.L$0 = value;
        return otpVerifyCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpVerifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the step or digits are checked.
        ResultKt.throwOnFailure(result);
        // Verifies only on the code step, once the code has all its digits.
        if ((this.$state.step instanceof CodeStep) && this.$state.codeDigits.length() == ScreenViewModel.CODE_DIGITS) {
            try {
                // Focus is moved before verifying, so the action control holds focus when onVerify
                // runs; a code one digit short skips both steps.
                this.$actionFocus.requestFocus();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            // Verifying happens even when the focus request threw, because the error is handled
            // above.
            this.$onVerify.invoke();
        }
        return Unit.INSTANCE;
    }
}
