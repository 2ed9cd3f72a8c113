// Navigation back-stack entry and destination under their obfuscated names (the served types themselves).
package D3

typealias j_2 = androidx.navigation.NavBackStackEntry
typealias v_2 = androidx.navigation.NavDestination
