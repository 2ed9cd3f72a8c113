// Stand-ins for Compose graphics colour and shadow internals (library code, not served under these names).
package r0

/** A colour packed into [a]; [h] is the unspecified colour. */
class s(@JvmField val a: Long) {
    companion object {
        @JvmField val h: Long = 16L
    }
}

object o_2 {
    /** Packs an ARGB int as a colour. */
    @JvmStatic fun b(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
}

/** A shadow: colour, offset, blur radius. */
class L_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float)
