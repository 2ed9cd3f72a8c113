package app.screen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import lb.C;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Submits once when the channel is Otp and the i flag is still clear.
 */
public final class OtpSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $onSubmit;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public OtpSubmitCoroutine(DebugSettingsRepository debugSettingsRepository, FocusRequester onSubmit, Continuation continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpSubmitCoroutine otpSubmitCoroutine = new OtpSubmitCoroutine(this.$state, this.$onSubmit, continuation);
        otpSubmitCoroutine.L$0 = value;
        return otpSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(result);
        if ((this.$state.a instanceof OtpChannel) && !this.$state.i) {
            try {
                this.$onSubmit.requestFocus();
            } catch (Throwable error) {
                // A failure from submitting is passed to ResultKt.createFailure here, so the coroutine itself
                // returns normally.
                ResultKt.createFailure(error);
            }
        }
        return C.a;
    }
}
