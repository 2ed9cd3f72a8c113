// Stand-in for a logging SDK event mapper under its obfuscated name (library code, not served under this name).
package C7

/** Maps events with [mapper]. */
class d_2(@JvmField val mapper: (Any?) -> Any?) {
    companion object {
        @JvmStatic fun a(owner: d_2, event: Any?): Any? = owner.mapper(event)
    }
}
