/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements. Only
 * the Lifecycle.Event table is kept in a field.
 */
package app.home;

import androidx.lifecycle.Lifecycle;
import app.navigation.MenuScreen;

// Switch tables for the when-expressions over these enums.
public abstract class LifecycleSwitchMap {
    /**
     * Indexed by Lifecycle.Event ordinal: ON_STOP gives 1, ON_START gives 2 and every other event
     * gives 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventMapping = new int[Lifecycle.Event.values().length];
        // Each entry sits in its own try, so a constant that is missing at run time leaves that
        // slot at 0 instead of failing class initialisation.
        try {
            eventMapping[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMapping;
        int[] zoneMapping = new int[ZoneType.values().length];
        try {
            zoneMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zoneMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] kindMapping = new int[MenuScreen.values().length];
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
