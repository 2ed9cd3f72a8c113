// Stand-ins for an analytics SDK's remote-config internals under their obfuscated names (library code, not served under these names).
package g5

enum class b_2 { CACHE, REMOTE }

/** Cached config values [a]. */
class c_2(@JvmField val a: Map<String, Any?>)
