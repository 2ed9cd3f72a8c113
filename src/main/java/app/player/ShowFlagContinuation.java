/*
 * Coroutine body that sets flagState to true when owner reports playing. create copies owner and
 * flagState into a new instance for each continuation, and invoke runs it once with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerOverlayUiState owner;
    public final MutableState flagState;

    public ShowFlagContinuation(PlayerOverlayUiState owner, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFlagContinuation(this.owner, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // This body only ever raises the flag; when not playing, the flag keeps whatever value it
        // already had, and nothing here sets it to false.
        if (this.owner.isPlaying()) {
            this.flagState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
