/*
 * Coroutine body that starts a one-time load for the Home or MILB hub. When $loading is false,
 * $force is false and the selected hub is one of those two, it calls updateCounters with both
 * flags true and then sets $loading to true. Because $loading is checked first, any later run
 * after that returns at once. invoke creates a fresh copy and runs it without suspending.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class HomeZoneLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $force;
    public final UiState $state;
    public final MutableState $loading;
    public final FocusRequester $items;
    public final MutableIntState $listState;
    public final MutableIntState $viewModel;

    public HomeZoneLoader(boolean z, UiState stateValue, MutableState mutableState, FocusRequester items, MutableIntState listState, MutableIntState viewModel, Continuation continuation) {
        super(2, continuation);
        this.$force = z;
        this.$state = stateValue;
        this.$loading = mutableState;
        this.$items = items;
        this.$listState = listState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeZoneLoader(this.$force, this.$state, this.$loading, this.$items, this.$listState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeZoneLoader homeZoneLoader = (HomeZoneLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        homeZoneLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unitValue = Unit.INSTANCE;
        if (!((Boolean) this.$loading.getValue()).booleanValue()) {
            boolean z = this.$force;
            if (!z) {
                ZoneType zoneType = this.$state.getSelectedHub();
                // ZoneType declares only Home and MILB, so this return is taken only when
                // getSelectedHub gives null, and then $loading stays false.
                if (zoneType != ZoneType.Home && zoneType != ZoneType.MILB) {
                    return unitValue;
                }
                HubScreenKt.updateCounters(this.$items, this.$listState, this.$viewModel, true, true);
                // $loading is set after updateCounters, which marks the load as started so the
                // check above stops repeat runs.
                this.$loading.setValue(Boolean.TRUE);
                return unitValue;
            }
        }
        return unitValue;
    }
}
