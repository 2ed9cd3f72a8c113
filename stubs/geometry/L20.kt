// Stand-in for Compose's RoundRect under an invented name (library code; the served RoundRect takes its corner radii as value classes, which Java cannot pass).
package geometry

/** A rectangle with corner radii packed as x in the high and y in the low 32 bits (float bits), clockwise from top left. */
class RoundedRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeft: Long,
    @JvmField val topRight: Long,
    @JvmField val bottomRight: Long,
    @JvmField val bottomLeft: Long,
)
