package app.player;

import android.util.Log;

import com.valsafen.android.api.player.Player;

/**
 * Coroutine body that unmutes the player and logs instead of throwing on failure.
 */
public final class UnmutePlayerContinuation extends rb.i_2 implements zb.n_2 {
    public final PlayerController viewModel;

    public UnmutePlayerContinuation(PlayerController viewModel, pb.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new UnmutePlayerContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnmutePlayerContinuation) create((Wc.y_2) obj, (pb.d_2) obj2)).invokeSuspend(lb.C.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lb.C unitValue = lb.C.a;
        lb.a_2.f($result);
        PlayerController viewModel = this.viewModel;
        Object outcome;
        // Any Throwable from setMuted is captured as a failure result rather than propagated, so
        // the caller always gets unit.
        try {
            Player player = viewModel.player;
            // With no player yet, nothing happens and this counts as success.
            if (player != null) {
                player.setMuted(false);
            }
            outcome = unitValue;
        } catch (Throwable th) {
            outcome = lb.a_2.b(th);
        }
        Throwable error = lb.o_2.a(outcome);
        if (error != null) {
            Log.e("BgValsaFen", "setMuted(): error", error);
        }
        return unitValue;
    }
}
