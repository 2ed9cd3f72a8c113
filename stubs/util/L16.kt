// Stand-ins for Coil's size multiplier and Compose's packed Velocity helpers under invented names (library code, not served under these names).
package util

import size.Scale

object Scaling {
    /** The scale from src to dst: the larger axis ratio to fill, the smaller to fit. */
    @JvmStatic fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == Scale.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}

/** A velocity packed as two floats in a long. */
object Velocities {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

object VelocityMath {
    @JvmStatic fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    /**
     * Unrounded here; Compose's Velocity.toString shows one decimal.
     */
    @JvmStatic fun format(velocity: Long): String = "(${x(velocity)}, ${y(velocity)}) px/sec"
}
