/*
 * One-shot coroutine body that puts focus back on the first team. It acts only when loading is
 * finished, at least one group exists and focusTarget already holds TEAMS. It then resets the
 * selected index to 0 and requests focus through the first group's requester, looked up or created
 * by id. create copies the captured values into a new instance for the given continuation, and
 * invoke runs invokeSuspend directly and returns Unit; nothing suspends.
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

// Refocuses the first team while the teams list holds the focus.
public final class TeamsSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isLoading;
    public final List groups;
    public final MutableState focusTarget;
    public final MutableIntState selectedIndex;
    public final Map focusRequesters;

    /**
     * isLoading comes last, after the continuation, matching the order create uses.
     */
    public TeamsSelectCoroutine(MutableIntState selectedIndex, MutableState focusTarget, List groups, Map focusRequesters, Continuation continuation, boolean isLoading) {
        super(2, continuation);
        this.isLoading = isLoading;
        this.groups = groups;
        this.focusTarget = focusTarget;
        this.selectedIndex = selectedIndex;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableIntState selectedIndex = this.selectedIndex;
        Map focusRequesters = this.focusRequesters;
        boolean isLoading = this.isLoading;
        List groups = this.groups;
        MutableState focusTarget = this.focusTarget;
        return new TeamsSelectCoroutine(selectedIndex, focusTarget, groups, focusRequesters, continuation, isLoading);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TeamsSelectCoroutine coroutine = (TeamsSelectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!isLoading) {
            List groups = this.groups;
            if (!groups.isEmpty()) {
                int marker = TeamsScreenKt.stableMarker;
                MutableState focusTarget = this.focusTarget;
                // Unlike TeamsLoadCoroutine, this reads the current target first. When focus
                // belongs to the retry button, sign-in or any other target, focus is left where it
                // is.
                SelectionTarget value = (SelectionTarget) focusTarget.getValue();
                SelectionTarget target = SelectionTarget.TEAMS;
                if (value == target) {
                    TeamsScreenKt.setSelectedIndex(selectedIndex, 0);
                    // Writing TEAMS again leaves the value as it was, since it already equals
                    // TEAMS at this point.
                    focusTarget.setValue(target);
                    TeamsScreenKt.getOrCreateState(((TeamGroup) groups.get(0)).id, focusRequesters).requestFocus();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
