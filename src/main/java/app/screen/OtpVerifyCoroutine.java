package app.screen;

import Wc.y_2;

import lb.C;

import p0.w_2;

import pb.d_2;

import rb.i_2;

import zb.a_2;
import zb.n_2;

public final class OtpVerifyCoroutine extends i_2 implements n_2 {
    public final a_2 $onNavigate;
    public final w_2 $onSubmit;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public OtpVerifyCoroutine(DebugSettingsRepository debugSettingsRepository, a_2 onNavigate, w_2 onSubmit, d_2 continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onNavigate = onNavigate;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        OtpVerifyCoroutine otpVerifyCoroutine = new OtpVerifyCoroutine(this.$state, this.$onNavigate, this.$onSubmit, continuation);
        otpVerifyCoroutine.L$0 = value;
        return otpVerifyCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpVerifyCoroutine) create((y_2) scope, (d_2) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        y_2 coroutineScope = (y_2) this.L$0;
        lb.a_2.f(result);
        // Verifies only an Otp channel whose code is exactly 6 characters long.
        if ((this.$state.a instanceof OtpChannel) && this.$state.g.length() == 6) {
            try {
                w_2.a(this.$onSubmit);
            } catch (Throwable error) {
                lb.a_2.b(error);
            }
            // Navigation happens even when submitting threw, because the error is handled above.
            this.$onNavigate.invoke();
        }
        return C.a;
    }
}
