// Stand-in for a gesture layer transform under its obfuscated name (library code, not served under this name).
package o0

/** Scale [a], then the values [b], [c], [d] set on the layer. */
class k_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
