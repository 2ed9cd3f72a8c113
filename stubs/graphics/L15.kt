// Stand-ins for Compose graphics' Path, Brush and GraphicsLayerScope under invented names (library code, not served under these names).
package graphics

import android.graphics.Matrix
import android.graphics.Path
import shapes.ShapeValue

/** An Android [path] with the [matrix] last used to transform it. */
class Painter(@JvmField val path: Path = Path()) {
    @JvmField var matrix: Matrix? = null
}

class PainterHolder(@JvmField val painter: Painter)

/** A solid brush of packed [color]. */
class PaintParams(@JvmField val color: Long)

/** A graphics layer's settings. */
class DrawCommandScope {
    /**
     * Null here; Compose's layer scope starts at RectangleShape.
     */
    @JvmField var shape: ShapeValue? = null
    @JvmField var clip = false
    @JvmField var shadowElevation = 0f

    fun setShape(shape: ShapeValue) {
        this.shape = shape
    }

    fun setClip(clip: Boolean) {
        this.clip = clip
    }

    fun setShadowElevation(elevation: Float) {
        shadowElevation = elevation
    }
}
