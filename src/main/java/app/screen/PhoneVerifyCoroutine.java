package app.screen;

import Wc.y_2;

import lb.C;

import p0.w_2;

import pb.d_2;

import rb.i_2;

import zb.n_2;

/**
 * The field named $onModeChange actually holds the phone number string.
 */
public final class PhoneVerifyCoroutine extends i_2 implements n_2 {
    public final String $onModeChange;
    public final w_2 $onNavigateToTypedLoader;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public PhoneVerifyCoroutine(DebugSettingsRepository debugSettingsRepository, String str, w_2 onNavigateToTypedLoader, d_2 continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onModeChange = str;
        this.$onNavigateToTypedLoader = onNavigateToTypedLoader;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        PhoneVerifyCoroutine phoneVerifyCoroutine = new PhoneVerifyCoroutine(this.$state, this.$onModeChange, this.$onNavigateToTypedLoader, continuation);
        phoneVerifyCoroutine.L$0 = value;
        return phoneVerifyCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneVerifyCoroutine) create((y_2) scope, (d_2) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        y_2 coroutineScope = (y_2) this.L$0;
        lb.a_2.f(result);
        // Verifies only a Phone channel whose number is exactly 10 characters long.
        if ((this.$state.a instanceof PhoneChannel) && this.$onModeChange.length() == 10) {
            try {
                w_2.a(this.$onNavigateToTypedLoader);
            } catch (Throwable error) {
                lb.a_2.b(error);
            }
        }
        return C.a;
    }
}
