/*
 * Abstract callback base whose subclasses receive a Set through update.
 */
package app.provider;

import java.util.Set;

public abstract class ObserverBase {
    public abstract void update(Set values);
}
