/*
 * Coroutine body that ties $activePlaying to focus. Losing focus sets it false. Being focused with
 * $contentChanged set turns it true and moves focus to $items. Being focused with no change leaves
 * everything as it is. invoke creates a fresh copy and runs it straight through.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class FlagToggler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isFocused;
    public final boolean $contentChanged;
    public final FocusRequester $items;
    public final MutableState $activePlaying;

    public FlagToggler(boolean z, boolean z2, FocusRequester items, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$isFocused = z;
        this.$contentChanged = z2;
        this.$items = items;
        this.$activePlaying = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagToggler(this.$isFocused, this.$contentChanged, this.$items, this.$activePlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagToggler flagToggler = (FlagToggler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        flagToggler.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unitValue = Unit.INSTANCE;
        // Focus is checked first, so when not focused $contentChanged is ignored; for example,
        // isFocused=false with contentChanged=true still sets false.
        if (!this.$isFocused) {
            this.$activePlaying.setValue(Boolean.FALSE);
        } else if (this.$contentChanged) {
            // The state is set before requestFocus, so it already reads true even if requestFocus
            // throws.
            this.$activePlaying.setValue(Boolean.TRUE);
            this.$items.requestFocus();
        }
        return unitValue;
    }
}
