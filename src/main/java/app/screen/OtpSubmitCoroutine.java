package app.screen;

import Wc.y_2;

import lb.C;

import p0.w_2;

import pb.d_2;

import rb.i_2;

import zb.n_2;

/**
 * Submits once when the channel is Otp and the i flag is still clear.
 */
public final class OtpSubmitCoroutine extends i_2 implements n_2 {
    public final w_2 $onSubmit;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public OtpSubmitCoroutine(DebugSettingsRepository debugSettingsRepository, w_2 onSubmit, d_2 continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        OtpSubmitCoroutine otpSubmitCoroutine = new OtpSubmitCoroutine(this.$state, this.$onSubmit, continuation);
        otpSubmitCoroutine.L$0 = value;
        return otpSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpSubmitCoroutine) create((y_2) scope, (d_2) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        y_2 coroutineScope = (y_2) this.L$0;
        lb.a_2.f(result);
        if ((this.$state.a instanceof OtpChannel) && !this.$state.i) {
            try {
                w_2.a(this.$onSubmit);
            } catch (Throwable error) {
                // A failure from submitting is passed to lb.a_2.b here, so the coroutine itself
                // returns normally.
                lb.a_2.b(error);
            }
        }
        return C.a;
    }
}
