/*
 * One-shot coroutine body that runs once loading is finished and at least one group exists. It
 * selects index 0, sets the focus target to the teams list and asks the first group's focus
 * requester for focus. While loading, or with an empty list, it does nothing. create rebuilds the
 * instance with the same captured values and a new continuation. invoke runs invokeSuspend at once
 * and returns Unit, since the body never suspends.
 */
package app.teams;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import app.content.TeamGroup;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Once loading is done, focuses the first team.
public final class TeamsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isLoading;
    public final List groups;
    public final MutableIntState selectedIndex;
    public final MutableState focusTarget;
    public final Map focusRequesters;

    /**
     * Parameter order differs from field order, with isLoading after the continuation. create
     * passes the values in this same order.
     */
    public TeamsLoadCoroutine(MutableIntState selectedIndex, MutableState focusTarget, List groups, Map focusRequesters, Continuation continuation, boolean isLoading) {
        super(2, continuation);
        this.isLoading = isLoading;
        this.groups = groups;
        this.selectedIndex = selectedIndex;
        this.focusTarget = focusTarget;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState focusTarget = this.focusTarget;
        Map focusRequesters = this.focusRequesters;
        boolean isLoading = this.isLoading;
        List groups = this.groups;
        MutableIntState selectedIndex = this.selectedIndex;
        return new TeamsLoadCoroutine(selectedIndex, focusTarget, groups, focusRequesters, continuation, isLoading);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TeamsLoadCoroutine coroutine = (TeamsLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!isLoading) {
            List groups = this.groups;
            // Both checks must pass before groups.get(0) is reached, because an empty list would
            // make that call throw.
            if (!groups.isEmpty()) {
                TeamsScreenKt.setSelectedIndex(selectedIndex, 0);
                SelectionTarget target = SelectionTarget.TEAMS;
                // The target is set before focus is requested, so focusTarget already reads TEAMS
                // when the requester is asked for focus.
                focusTarget.setValue(target);
                // This looks up or creates the focus requester for the first group, keyed by id.
                TeamsScreenKt.getOrCreateState(((TeamGroup) groups.get(0)).id, focusRequesters).requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
