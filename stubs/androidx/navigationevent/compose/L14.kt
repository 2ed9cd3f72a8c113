// Stand-in for the navigation-event library's compose local (not served here): nothing provides an owner, so the lookup falls back to OnBackPressedDispatcherOwner.
package androidx.navigationevent.compose

import androidx.compose.runtime.staticCompositionLocalOf

/** An owner of a navigation-event dispatcher. */
interface NavigationEventDispatcherOwner {
    val navigationEventDispatcher: Any?
}

val LocalNavigationEventDispatcherOwner = staticCompositionLocalOf<NavigationEventDispatcherOwner?> { null }
