/*
 * Coroutine body that, when the UI state reports a positive content focus restore key, calls
 * updateCounters on the focus requester and the two int states with false then true. A key of zero
 * or below makes it do nothing. invoke creates a fresh copy and runs it without suspending.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class PageReloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState $state;
    public final FocusRequester $items;
    public final MutableIntState $listState;
    public final MutableIntState $viewModel;

    public PageReloader(UiState stateValue, FocusRequester items, MutableIntState listState, MutableIntState viewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = stateValue;
        this.$items = items;
        this.$listState = listState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageReloader(this.$state, this.$items, this.$listState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageReloader pageReloader = (PageReloader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        pageReloader.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike HomeZoneLoader, this neither checks nor sets a loading flag, so every run with a
        // key of, say, 3 calls updateCounters again.
        if (this.$state.getContentFocusRestoreKey() > 0) {
            HubScreenKt.updateCounters(this.$items, this.$listState, this.$viewModel, false, true);
        }
        return Unit.INSTANCE;
    }
}
