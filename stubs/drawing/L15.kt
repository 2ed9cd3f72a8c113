// Stand-ins for Compose's DrawScope and its stroke style under invented names (library code, not served under these names); the statics apply the compiled default-argument masks.
package drawing

import graphics.PaintParams
import graphics.Painter

/** A surface to draw on, with its [density] and packed [center]. */
interface DrawingScope {
    val density: Float
    val center: Long

    fun toPx(dp: Float): Float = dp * density

    fun drawPath(path: Painter, paint: PaintParams, alpha: Float, style: GradientSpec)

    fun drawCircle(color: Long, radius: Float, center: Long, style: GradientSpec)

    /**
     * In drawCircle a defaulted radius (bit 1) is used as passed; Compose would use half the
     * smaller side.
     */
    companion object {
        /** drawPath with defaults: bit 2 of [mask] leaves alpha at 1, bit 3 the style at fill. */
        @JvmStatic fun drawPath(scope: DrawingScope, path: Painter, paint: PaintParams, alpha: Float, style: GradientSpec?, mask: Int) =
            scope.drawPath(path, paint, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) GradientSpecs.fill else style)

        /** drawCircle with defaults: bit 2 of [mask] centres it on the scope. */
        @JvmStatic fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, style: GradientSpec, mask: Int) =
            scope.drawCircle(color, radius, if (mask and 4 != 0) scope.center else center, style)
    }
}

/** A stroke of [width] with its [miter] limit, [cap] and [join]; bits 1 to 3 of [mask] leave those at their defaults (4, butt, miter). */
class GradientSpec(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val width = width
    @JvmField val miter = if (mask and 2 != 0) 4f else miter
    @JvmField val cap = if (mask and 4 != 0) 0 else cap
    @JvmField val join = if (mask and 8 != 0) 0 else join
}

object GradientSpecs {
    /** The fill style (a zero-width spec that draws filled). */
    @JvmField val fill = GradientSpec(0f, 4f, 0, 0, 0)
}
