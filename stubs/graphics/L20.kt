// Stand-ins for Compose graphics' AndroidPath and its Path() factory under invented names (library code, not served under these names).
package graphics

import android.graphics.Path
import android.graphics.RectF
import geometry.RoundedRect

/** An Android [path]. */
class PathHolder(@JvmField val path: Path = Path()) {
    companion object {
        @JvmStatic fun addRoundRect(holder: PathHolder, rect: RoundedRect) {
            val radii = FloatArray(8)
            listOf(rect.topLeft, rect.topRight, rect.bottomRight, rect.bottomLeft).forEachIndexed { i, r ->
                radii[2 * i] = java.lang.Float.intBitsToFloat((r shr 32).toInt())
                radii[2 * i + 1] = java.lang.Float.intBitsToFloat(r.toInt())
            }
            holder.path.addRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW)
        }
    }
}

object PathFactory {
    @JvmStatic fun create(): PathHolder = PathHolder()
}
