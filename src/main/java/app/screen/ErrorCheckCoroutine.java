package app.screen;

import Wc.y_2;

import lb.C;

import p0.w_2;

import pb.d_2;

import rb.i_2;

import zb.n_2;

/**
 * Navigates only when the state has a non-null j.
 */
public final class ErrorCheckCoroutine extends i_2 implements n_2 {
    public final w_2 $onNavigate;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public ErrorCheckCoroutine(DebugSettingsRepository debugSettingsRepository, w_2 onNavigate, d_2 continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        ErrorCheckCoroutine errorCheckCoroutine = new ErrorCheckCoroutine(this.$state, this.$onNavigate, continuation);
        errorCheckCoroutine.L$0 = value;
        return errorCheckCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorCheckCoroutine) create((y_2) scope, (d_2) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        y_2 coroutineScope = (y_2) this.L$0;
        lb.a_2.f(result);
        if (this.$state.j != null) {
            try {
                w_2.a(this.$onNavigate);
            } catch (Throwable error) {
                // A failure while navigating is passed to lb.a_2.b instead of failing the
                // coroutine.
                lb.a_2.b(error);
            }
        }
        return C.a;
    }
}
