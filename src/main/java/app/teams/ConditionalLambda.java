/*
 * Focus-change handler for one team row. When called with true it does three things in order: it
 * reports the row's index, marks the teams list as the focus target, and emits a SelectGroup event
 * for the row's group id. When called with false it does nothing.
 */
package app.teams;

import app.content.TeamGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// On focus gained, selects the team at the given index and reports it.
public final class ConditionalLambda implements Function1 {
    public final Function1 onIndexChanged;
    public final int index;
    public final Function1 onTargetChanged;
    public final Function1 onTeamFocused;
    public final TeamGroup group;

    public ConditionalLambda(Function1 onIndexChanged, int index, Function1 onTargetChanged, Function1 onTeamFocused, TeamGroup group) {
        this.onIndexChanged = onIndexChanged;
        this.index = index;
        this.onTargetChanged = onTargetChanged;
        this.onTeamFocused = onTeamFocused;
        this.group = group;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is unboxed as a Boolean, so a null or non-Boolean value throws instead of
        // being ignored.
        if ((Boolean) value) {
            Integer boxedIndex = index;
            onIndexChanged.invoke(boxedIndex);
            SelectionTarget target = SelectionTarget.TEAMS;
            onTargetChanged.invoke(target);
            EventsListAction.SelectGroup event = new EventsListAction.SelectGroup(group.id);
            onTeamFocused.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
