// Stand-ins for Compose's IntOffset, Dp and Constraints boxes under invented names (library code, not served under these names).
package units

/** A packed IntOffset: x in the high and y in the low 32 bits. */
class OffsetValue(@JvmField val packed: Long)

/** A Dp [value]. */
class SizeHolder(@JvmField val value: Float) {
    companion object {
        @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
    }
}

/** Packed constraints. */
class SizeValue(@JvmField val packed: Long)
