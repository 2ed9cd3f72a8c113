// Compose's Offset arithmetic on packed values under an invented name (library code, not served under this name): x in the high and y in the low 32 bits, as float bits.
package geometry

object Offsets {
    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    private fun x(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    private fun y(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

    @JvmStatic fun times(packed: Long, factor: Float): Long = pack(x(packed) * factor, y(packed) * factor)

    /** The offset with only its x ([axis] 1) or only its y (otherwise) component kept. */
    @JvmStatic fun axisComponent(axis: Int, packed: Long): Long = if (axis == 1) pack(x(packed), 0f) else pack(0f, y(packed))
}
