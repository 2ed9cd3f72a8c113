// Compose's IntSize.toSize() on packed values under an invented name.
package unit

object IntSizes {
    /** Packed IntSize (width, height ints) to packed Size (width, height float bits). */
    @JvmStatic fun toSize(intSize: Long): Long =
        ((intSize ushr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
