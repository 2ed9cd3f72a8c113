/*
 * Implements four unrelated one-argument callbacks, chosen by kind. Two of them fill a semantics
 * receiver, one for a slider and one for a clickable item. The other two apply the enabled flag to
 * toggle targets inside a disposable scope and return a handle for later disposal. The value field
 * is cast differently for each kind, so each kind expects its own object type.
 */
package app.slider;

import kotlin.Unit;

import app.player.ThunkInvoker;
import effects.DisposableScope;
import functions.ActionCallback;
import functions.ValueCallback;
import handlers.EnableHandler;
import mathx.Rounding;
import reflect.PropertyRef;
import results.FixedResult;
import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;
import toggles.ToggleTarget;
import tuples.ValuePair;
import ui.compose.CallbackPair;
import ui.compose.DisposeHandle;
import ui.compose.ToggleCallback;

public final class SliderCallbackLambda implements ValueCallback {
    public final int kind;
    public final boolean enabled;
    public final Object value;

    public SliderCallbackLambda(int i, Object obj, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.value = obj;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, and value
     * is restricted to a ValuePair.
     */
    public SliderCallbackLambda(ValuePair valuePair, boolean z, int i) {
        this.kind = i;
        this.value = valuePair;
        this.enabled = z;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                if (!this.enabled) {
                    PropertyRef[] properties = SemanticsKeys.PROPERTIES;
                    receiver.put(SemanticsProps.DISABLED, unit);
                }
                // Example: a value of 0.456 becomes 45.6, rounds to 46 and is shown as 0.46.
                SliderState sliderState = (SliderState) this.value;
                // Value text rounded to two decimals.
                String valueText = String.valueOf(Rounding.round(sliderState.valueHolder.floatValue() * 100) / 100.0F);
                PropertyRef[] properties2 = SemanticsKeys.PROPERTIES;
                SemanticsKey valueKey = SemanticsProps.VALUE_TEXT;
                PropertyRef property = SemanticsKeys.PROPERTIES[0];
                receiver.put(valueKey, valueText);
                // SET_PROGRESS is backed by SliderValueChange kind 1. That callback clamps the
                // requested value into the state's range and returns whether the value changed.
                SliderValueChange valueChange = new SliderValueChange(sliderState, 1);
                receiver.put(SemanticsActions.SET_PROGRESS, new AccessibilityAction(null, valueChange));
                return unit;
            case 1:
                SemanticsReceiver receiver2 = (SemanticsReceiver) obj;
                // The primary action runs the captured ActionCallback through a ThunkInvoker. The
                // secondary action returns a FixedResult built from 2.
                ThunkInvoker thunkInvoker = new ThunkInvoker((ActionCallback) this.value, 5);
                PropertyRef[] properties3 = SemanticsKeys.PROPERTIES;
                receiver2.put(SemanticsActions.PRIMARY, new AccessibilityAction(null, thunkInvoker));
                FixedResult fixedResult = new FixedResult(2);
                receiver2.put(SemanticsActions.SECONDARY, new AccessibilityAction(null, fixedResult));
                if (!this.enabled) {
                    receiver2.put(SemanticsProps.DISABLED, unit);
                }
                return unit;
            case 2:
                DisposableScope scope = (DisposableScope) obj;
                // The pair's first element receives setActive and its second receives setEnabled,
                // both with the same flag, before the dispose handle of kind 0 is returned.
                ValuePair valuePair = (CallbackPair) this.value;
                ((ToggleTarget) valuePair.first).setActive(this.enabled);
                ((EnableHandler) valuePair.second).setEnabled(this.enabled);
                return new DisposeHandle(scope, valuePair, 0);
            default:
                DisposableScope scope2 = (DisposableScope) obj;
                // Follows the same pattern with a single ToggleCallback; the returned handle uses
                // kind 1.
                ToggleCallback toggleCallback = (ToggleCallback) this.value;
                toggleCallback.setEnabledFlag(this.enabled);
                return new DisposeHandle(scope2, toggleCallback, 1);
        }
    }
}
