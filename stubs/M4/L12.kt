// Stand-ins for an analytics SDK's configuration internals under their obfuscated names (library code, not served under these names).
package M4

enum class g_2 { SESSIONS, APP_LIFECYCLES, DEEP_LINKS, SCREEN_VIEWS }

/** Tracking options: sessions [a], app lifecycles [b], deep links [c], screen views [d]. */
class k_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean)

/** The configuration: [v] the tracked events. */
class i_2 {
    @JvmField var v: Set<g_2> = emptySet()
}

/** Remote-config values by source. */
class e_2 {
    @JvmField val values = HashMap<g5.b_2, Map<String, Any?>>()
    fun a(map: Map<String, Any?>, source: g5.b_2) {
        values[source] = map
    }
}
