// Compose's Rect(offset, size) from packed values under an invented name (returns the served Rect).
package rect

import androidx.compose.ui.geometry.Rect

object RectFactory {
    /** The rectangle at packed offset [offset] (x, y float bits) of packed size [size] (width, height float bits). */
    @JvmStatic fun create(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
