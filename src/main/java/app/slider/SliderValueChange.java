/*
 * Three callbacks on one SliderState, chosen by kind. Kind 0 stores a measured size, kind 1
 * applies a requested value, and any other kind ends a drag.
 */
package app.slider;

import kotlin.Unit;

import app.flow.FloatHolder;
import functions.ActionCallback;
import functions.ValueCallback;
import ranges.FloatRange;
import units.PackedSize;
import util.InternalLogger;

public final class SliderValueChange implements ValueCallback {
    public final int kind;
    public final SliderState state;

    public SliderValueChange(SliderState sliderState, int i) {
        this.kind = i;
        this.state = sliderState;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: packed 0x0000012C000000C8 gives width 300 from the high 32 bits and
                // height 200 from the low 32 bits.
                long j = ((PackedSize) obj).packed;
                int i = (int) (j >> 32);
                SliderState sliderState = this.state;
                sliderState.width.setIntValue(i);
                sliderState.height.setIntValue((int) (j & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                float value = ((Float) obj).floatValue();
                SliderState sliderState2 = this.state;
                FloatRange range = sliderState2.valueRange;
                // The value is clamped into the range first. With a range of 0 to 10, a request of
                // 12 becomes 10, and if the state already holds 10 the result is false and no
                // callback runs.
                float clamped = InternalLogger.clamp(value, Float.valueOf(range.start).floatValue(), Float.valueOf(range.end).floatValue());
                FloatHolder valueHolder = sliderState2.valueHolder;
                boolean z;
                if (clamped == valueHolder.floatValue()) {
                    z = false;
                } else {
                    if (clamped != valueHolder.floatValue()) {
                        // When onValueChange is set, it receives the value instead of the state
                        // being set directly. afterValueChange runs after either path, and the
                        // result is true.
                        ValueCallback valueCallback = sliderState2.onValueChange;
                        if (valueCallback != null) {
                            valueCallback.invoke(Float.valueOf(clamped));
                        } else {
                            sliderState2.setValue(clamped);
                        }
                    }
                    ActionCallback actionCallback = sliderState2.afterValueChange;
                    if (actionCallback != null) {
                        actionCallback.invoke();
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                SliderState sliderState3 = this.state;
                // A zero drag runs before onGestureEnd, which is invoked without a null check and
                // so must be set.
                sliderState3.drag(0.0f);
                sliderState3.onGestureEnd.invoke();
                return Unit.INSTANCE;
        }
    }
}
