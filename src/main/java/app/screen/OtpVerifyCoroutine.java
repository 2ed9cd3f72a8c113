package app.screen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import lb.C;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtpVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onNavigate;
    public final FocusRequester $onSubmit;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public OtpVerifyCoroutine(DebugSettingsRepository debugSettingsRepository, Function0 onNavigate, FocusRequester onSubmit, Continuation continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onNavigate = onNavigate;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpVerifyCoroutine otpVerifyCoroutine = new OtpVerifyCoroutine(this.$state, this.$onNavigate, this.$onSubmit, continuation);
        otpVerifyCoroutine.L$0 = value;
        return otpVerifyCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpVerifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(result);
        // Verifies only an Otp channel whose code is exactly 6 characters long.
        if ((this.$state.a instanceof OtpChannel) && this.$state.g.length() == 6) {
            try {
                this.$onSubmit.requestFocus();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            // Navigation happens even when submitting threw, because the error is handled above.
            this.$onNavigate.invoke();
        }
        return C.a;
    }
}
