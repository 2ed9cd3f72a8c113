/*
 * Single-argument callback with two behaviours chosen by kind. Kind 0 writes an incoming TextValue
 * into the holder's state and then passes it on to the optional callback. Any other kind adds the
 * callback to the holder's observers and returns an ObserverRemover built from both.
 */
package text;

import kotlin.Unit;

import uitext.TextValue;


import effects.ObserverRemover;
import functions.ValueCallback;
import runtime.RememberObserverScope;
import snapshot.StateList;

public final class StateSetterCallback implements ValueCallback {
    public final TextFieldValueHolder holder;
    public final int kind;
    public final ValueCallback callback;

    public StateSetterCallback(TextFieldValueHolder debugSettingsRepository, ValueCallback valueCallback, int i) {
        this.kind = i;
        this.holder = debugSettingsRepository;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextValue textValue = (TextValue) obj;
                TextFieldValueHolder debugSettingsRepository = this.holder;
                // In this branch both the holder and the callback may be null, and the state is
                // written before the callback is told.
                if (debugSettingsRepository != null) {
                    debugSettingsRepository.state.setValue(textValue);
                }
                ValueCallback valueCallback = this.callback;
                if (valueCallback != null) {
                    valueCallback.invoke(textValue);
                }
                return Unit.INSTANCE;
            default:
                // This branch reads holder.observers directly, so the holder must not be null
                // here; the argument is only cast.
                RememberObserverScope remembered = (RememberObserverScope) obj;
                TextFieldValueHolder debugSettingsRepository2 = this.holder;
                StateList observers = debugSettingsRepository2.observers;
                ValueCallback valueCallback2 = this.callback;
                observers.add(valueCallback2);
                return new ObserverRemover(5, debugSettingsRepository2, valueCallback2);
        }
    }
}
