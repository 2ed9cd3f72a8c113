package app.screen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import lb.C;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * The field named $onModeChange actually holds the phone number string.
 */
public final class PhoneVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $onModeChange;
    public final FocusRequester $onNavigateToTypedLoader;
    public final DebugSettingsRepository $state;
    public Object L$0;

    public PhoneVerifyCoroutine(DebugSettingsRepository debugSettingsRepository, String str, FocusRequester onNavigateToTypedLoader, Continuation continuation) {
        super(2, continuation);
        this.$state = debugSettingsRepository;
        this.$onModeChange = str;
        this.$onNavigateToTypedLoader = onNavigateToTypedLoader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhoneVerifyCoroutine phoneVerifyCoroutine = new PhoneVerifyCoroutine(this.$state, this.$onModeChange, this.$onNavigateToTypedLoader, continuation);
        phoneVerifyCoroutine.L$0 = value;
        return phoneVerifyCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneVerifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(C.a);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(result);
        // Verifies only a Phone channel whose number is exactly 10 characters long.
        if ((this.$state.a instanceof PhoneChannel) && this.$onModeChange.length() == 10) {
            try {
                this.$onNavigateToTypedLoader.requestFocus();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        return C.a;
    }
}
