// Stand-ins for Compose layout internals under invented names (library code, not served under these names; Java files name them).
package layout

/** A measure policy. */
interface Alignment {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult
}

/** A child to measure. */
interface Measurable {
    fun measure(constraints: Long): Any
}

/** The result of a measure pass: size and the block that places the children. */
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>, @JvmField val placement: (Any?) -> Any?)

/** The scope a measure policy runs in. */
open class MeasureScope {
    /**
     * Unlike Compose, this stub does not reject out-of-range sizes.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Any?): MeasureResult =
        MeasureResult(width, height, alignmentLines, placement)
}

/** Places measured children. */
interface PlacementScope {
    fun place(placeable: Any?, x: Int, y: Int)
}

/** A modifier element key. */
class LayoutElement(@JvmField val name: String)
