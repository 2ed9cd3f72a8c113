/*
 * Coroutine body that unmutes the controller's player, if one is set. Any Throwable from that call
 * is captured as a Kotlin Result failure and logged instead of thrown, so Unit is still returned
 * after a failed setMuted.
 */
package app.player;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.valsafen.android.api.player.Player;

public final class UnmutePlayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController viewModel;

    public UnmutePlayerContinuation(PlayerController viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnmutePlayerContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnmutePlayerContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unitValue = Unit.INSTANCE;
        ResultKt.throwOnFailure($result);
        PlayerController viewModel = this.viewModel;
        Object outcome;
        try {
            Player player = viewModel.player;
            // A null player skips the call and counts as success, so nothing is logged.
            if (player != null) {
                player.setMuted(false);
            }
            outcome = unitValue;
        } catch (Throwable th) {
            // createFailure wraps any Throwable, including errors, so it does not escape the
            // coroutine.
            outcome = ResultKt.createFailure(th);
        }
        // Only a Result.Failure carries an exception; the success value Unit yields null here.
        Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (error != null) {
            Log.e("BgValsaFen", "setMuted(): error", error);
        }
        return unitValue;
    }
}
