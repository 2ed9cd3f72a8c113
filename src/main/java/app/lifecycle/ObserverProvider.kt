/*
 * Factory that builds a new ObserverStore each time it is invoked.
 */
package app.lifecycle

import observers.ObserverStore

internal val OBSERVER_PROVIDER : () -> ObserverStore = {
    ObserverStore()
}
