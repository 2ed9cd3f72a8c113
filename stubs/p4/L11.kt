// Stand-in for the logging SDK's feature context store under its obfuscated name (library code, not served).
package p4

import java.util.concurrent.ConcurrentHashMap

/** Per-view values of a feature, keyed by view id, in [b]. */
class c_2 {
    @JvmField val b = ConcurrentHashMap<String, Any?>()
}
