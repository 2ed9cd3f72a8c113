// Stand-ins for Compose's Shape, Outline and Path under invented names (library code, not served under these names; Java files name them).
package graphics

/** A path. */
class TimelineSource

/** An outline. */
interface TimelineResult

/** The outline of a path [source]. */
class Timeline(@JvmField val source: TimelineSource) : TimelineResult

/** A shape: [create] gives its outline for a size, direction and density. */
interface TimelineProvider {
    fun create(size: Long, direction: unit.LayoutDirection, density: unit.Density): TimelineResult
}

/** An image with its [bitmap]. */
class BitmapImage(@JvmField val bitmap: android.graphics.Bitmap)
