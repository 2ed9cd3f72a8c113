// Stand-ins for the logging SDK's feature context store and a value holder under obfuscated names (library code, not served), and Kotlin's Intrinsics.areEqual under its obfuscated name.
package p4

import java.util.concurrent.ConcurrentHashMap

/** Per-view values of a feature, keyed by view id, in [b]. */
class c_2 {
    @JvmField val b = ConcurrentHashMap<String, Any?>()
}

/** Kotlin's Intrinsics.areEqual under its obfuscated name. */
object f_2 {
    @JvmStatic fun w(first: Any?, second: Any?): Boolean = first == second
}

/** Holds the value [b]. */
class l_2(@JvmField val b: Any?)
