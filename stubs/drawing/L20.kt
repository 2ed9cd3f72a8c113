// Stand-ins for Compose's DrawScope path fill and its Fill style under invented names (library code, not served under these names).
package drawing

import graphics.PathHolder

/** A draw scope of packed [size] (width high, height low 32 bits, float bits) that also fills paths. */
interface DrawTarget : DrawingScope {
    val size: Long

    fun fillPath(path: PathHolder, color: Long, style: GradientSpec)
}

object DrawModes {
    @JvmField val FILL: GradientSpec = GradientSpecs.fill
}
