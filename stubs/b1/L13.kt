// Stand-ins for Compose text's paragraph font state under obfuscated names (library code, not served under these names): [e] the resolver, [j] the latest unsettled resolution.
package b1

class c_2(@JvmField val e: Any?) {
    @JvmField var j: k_2? = null
}

/** An unsettled resolution chained onto [previous]; [d] the typeface it gave first. */
class k_2(@JvmField val result: X0.G_2, @JvmField val previous: k_2?) {
    @JvmField val d: Any = result.value
}
