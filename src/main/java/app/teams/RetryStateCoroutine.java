/*
 * One-shot coroutine body that moves keyboard focus according to the loaded state. An error
 * focuses the retry requester. A signed-out state focuses the sign-in requester. A preview with at
 * least one group resets the selected index to 0 and also focuses the sign-in requester. Any other
 * state leaves focus and both state holders untouched. create copies the captured state,
 * requesters and state holders into a fresh instance bound to the given continuation, and invoke
 * runs that instance's invokeSuspend directly; the body never suspends.
 */
package app.teams;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import app.player.ListUiState;
import app.player.TeamsError;
import app.player.TeamsPreview;
import app.player.TeamsSignedOut;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Moves focus to the retry or sign-in button when the player state changes.
public final class RetryStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListUiState state;
    public final FocusRequester retryFocusRequester;
    public final FocusRequester signInFocusRequester;
    public final MutableState focusTarget;
    public final MutableIntState selectedIndex;

    public RetryStateCoroutine(ListUiState state, FocusRequester retryFocusRequester, FocusRequester signInFocusRequester, MutableState focusTarget, MutableIntState selectedIndex, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.retryFocusRequester = retryFocusRequester;
        this.signInFocusRequester = signInFocusRequester;
        this.focusTarget = focusTarget;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState focusTarget = this.focusTarget;
        MutableIntState selectedIndex = this.selectedIndex;
        ListUiState state = this.state;
        FocusRequester retryFocusRequester = this.retryFocusRequester;
        FocusRequester signInFocusRequester = this.signInFocusRequester;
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
        // Rethrows if the resumed result carries a failure. With the Unit passed by invoke it
        // returns normally.
        ResultKt.throwOnFailure(result);
        ListUiState state = this.state;
        boolean failed = state instanceof TeamsError;
        MutableState focusTarget = this.focusTarget;
        if (failed) {
            SelectionTarget target = SelectionTarget.RETRY_BUTTON;
            int marker = TeamsScreenKt.stableMarker;
            // The target is written before focus is requested, so focusTarget already names the
            // retry button when the request is made.
            focusTarget.setValue(target);
            retryFocusRequester.requestFocus();
        } else {
            boolean signedOut = state instanceof TeamsSignedOut;
            SelectionTarget target = SelectionTarget.SIGN_IN;
            FocusRequester signInFocusRequester = this.signInFocusRequester;
            if (signedOut) {
                int marker = TeamsScreenKt.stableMarker;
                focusTarget.setValue(target);
                signInFocusRequester.requestFocus();
            } else if (state instanceof TeamsPreview && !((TeamsPreview) state).getGroups().isEmpty()) {
                TeamsScreenKt.setSelectedIndex(selectedIndex, 0);
                focusTarget.setValue(target);
                signInFocusRequester.requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
