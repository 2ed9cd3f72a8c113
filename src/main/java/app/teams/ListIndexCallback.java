/*
 * Every branch of invoke runs the same steps whatever the mode. It widens the argument to Number,
 * takes its int value and calls items.get, then returns null rather than Unit.
 */
package app.teams;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Looks up the item at the given index and yields no value.
public final class ListIndexCallback implements Function1 {
    public final int mode;
    public final List items;

    public ListIndexCallback(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                {
                    // intValue truncates wider numbers, so a Long argument of 4294967298 becomes
                    // 2. A null argument passes the cast but throws on intValue. An index outside
                    // 0 to size minus 1 makes the standard List.get throw
                    // IndexOutOfBoundsException.
                    int intValue = ((Number) value).intValue();
                    items.get(intValue);
                    return null;
                }
            case 1:
                {
                    int intValue = ((Number) value).intValue();
                    items.get(intValue);
                    return null;
                }
            case 2:
                {
                    int intValue = ((Number) value).intValue();
                    items.get(intValue);
                    return null;
                }
            case 3:
                {
                    int intValue = ((Number) value).intValue();
                    items.get(intValue);
                    return null;
                }
            case 4:
                {
                    int intValue = ((Number) value).intValue();
                    items.get(intValue);
                    return null;
                }
            default:
                {
                    int intValue = ((Number) value).intValue();
                    items.get(intValue);
                    return null;
                }
        }
    }
}
