// Stand-ins for Compose's Placeable and its PlacementScope under invented names (library code, not served under these names).
package placement

import kotlin.math.roundToInt

/** A measured child of [width] x [height] and where it was placed. */
class Brush(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var zIndex = 0f
}

/** Places children in a parent of [parentWidth] at [density]; [rtl] mirrors relative placement. */
open class DrawScopeWrapper(@JvmField val density: Float, @JvmField val parentWidth: Int, @JvmField val rtl: Boolean) {
    fun roundToPx(dp: Float): Int = (dp * density).roundToInt()

    fun place(placeable: Brush, x: Int, y: Int, zIndex: Float) {
        placeable.x = x
        placeable.y = y
        placeable.zIndex = zIndex
    }

    companion object {
        @JvmStatic fun placeRelative(scope: DrawScopeWrapper, placeable: Brush, x: Int, y: Int) =
            scope.place(placeable, if (scope.rtl) scope.parentWidth - placeable.width - x else x, y, 0f)

        /** Places at a packed IntOffset (x high, y low 32 bits). */
        @JvmStatic fun placeAtOffset(scope: DrawScopeWrapper, placeable: Brush, offset: Long) =
            placeRelative(scope, placeable, (offset shr 32).toInt(), offset.toInt())
    }
}
