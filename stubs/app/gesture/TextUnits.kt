// Stand-ins for Compose text-unit internals (library code, not served under these names).
package app.gesture

/** A text unit packed into [a]; [c] is the unspecified unit. */
class u(@JvmField val a: Long) {
    companion object {
        @JvmField val c: Long = 0x7FC00000L
    }
}

/** A text unit type packed into [a]. */
class w_2(@JvmField val a: Long)

object v_2 {
    /** Packs a unit type and a value. */
    @JvmStatic fun a0(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
