/*
 * Callback that writes an incoming value into a shared MutableIntState, with the conversion chosen
 * by mode.
 */
package app.teams;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function1 {
    public final int mode;
    public final MutableIntState indexState;

    public IndexCallback(MutableIntState indexState, int mode) {
        this.mode = mode;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object value) {
        // Modes 0 and 1 behave alike. Each unboxes an Integer, so a null value throws, and stores
        // it through TeamsScreenKt.setSelectedIndex rather than writing the state directly.
        switch (mode) {
            case 0:
                {
                    int intValue = (Integer) value;
                    TeamsScreenKt.setSelectedIndex(indexState, intValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = (Integer) value;
                    TeamsScreenKt.setSelectedIndex(indexState, intValue);
                    return Unit.INSTANCE;
                }
            // Any other mode needs an f1.q_2 as value, or the cast throws.
            default:
                {
                    // Low 32 bits of the packed size value
                    int lowBits = (int) (((f1.q_2) value).a & 0xffffffffL);
                    indexState.setIntValue(lowBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
