// Stand-in for Coil's Keyer under an invented name (library code, not served under this name).
package keys

import request.LoadOptions

/** The memory cache key of data, or null when it has none. */
fun interface KeyMaker<T> {
    fun keyFor(data: T, options: LoadOptions): String?
}
