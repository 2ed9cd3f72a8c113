package app.teams;

import W.Y_2;
import W.Z_2;

import app.player.Failed;
import app.player.Loaded;
import app.player.PlayerState;
import app.player.SignedOut;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Moves focus to the retry or sign-in button when the player state changes.
public final class RetryStateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only the state passed in at construction is examined; later state changes need a new
     * coroutine.
     */
    public final PlayerState state;
    public final p0.w_2 retryFocusRequester;
    public final p0.w_2 signInFocusRequester;
    public final Z_2 focusTarget;
    public final Y_2 selectedIndex;

    public RetryStateCoroutine(PlayerState state, p0.w_2 retryFocusRequester, p0.w_2 signInFocusRequester, Z_2 focusTarget, Y_2 selectedIndex, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.retryFocusRequester = retryFocusRequester;
        this.signInFocusRequester = signInFocusRequester;
        this.focusTarget = focusTarget;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Z_2 focusTarget = this.focusTarget;
        Y_2 selectedIndex = this.selectedIndex;
        PlayerState state = this.state;
        p0.w_2 retryFocusRequester = this.retryFocusRequester;
        p0.w_2 signInFocusRequester = this.signInFocusRequester;
        return new RetryStateCoroutine(state, retryFocusRequester, signInFocusRequester, focusTarget, selectedIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RetryStateCoroutine coroutine = (RetryStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PlayerState state = this.state;
        // Failed is checked before SignedOut, so a failed state always sends focus to retry.
        boolean failed = state instanceof Failed;
        Z_2 focusTarget = this.focusTarget;
        if (failed) {
            SelectionTarget target = SelectionTarget.RETRY_BUTTON;
            // The marker is read but never used.
            int marker = TeamsScreenKt.stableMarker;
            focusTarget.setValue(target);
            p0.w_2.a(retryFocusRequester);
        } else {
            boolean signedOut = state instanceof SignedOut;
            SelectionTarget target = SelectionTarget.SIGN_IN;
            p0.w_2 signInFocusRequester = this.signInFocusRequester;
            if (signedOut) {
                int marker = TeamsScreenKt.stableMarker;
                focusTarget.setValue(target);
                p0.w_2.a(signInFocusRequester);
            } else if (state instanceof Loaded && !((Loaded) state).items.isEmpty()) {
                // This branch resets the index to 0, then sets the SIGN_IN target and focuses the
                // sign-in requester.
                TeamsScreenKt.setSelectedIndex(selectedIndex, 0);
                focusTarget.setValue(target);
                p0.w_2.a(signInFocusRequester);
            }
        }
        return Unit.INSTANCE;
    }
}
