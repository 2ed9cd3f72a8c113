// Stand-ins for Compose ui node internals under their obfuscated names (library code, not served under these names).
package K0

/** A node that handles actions. */
interface j_2

/** A layout coordinator: [q] the one it wraps. */
open class g0_2 {
    @JvmField var q: g0_2? = null
}

/** The alignment lines a node reports: [b] whether they are dirty, [i] the lines and their values. */
class AlignmentLines {
    @JvmField var b = false
    @JvmField val i = HashMap<Any?, Any?>()
}

/** A node that owns alignment lines. */
abstract class a_2 {
    abstract fun t(): Int
    abstract fun a(): AlignmentLines
    abstract fun Q()
    abstract fun h(): g0_2
}

/** Collects alignment lines for [a], the owner it measures. */
class H_2(@JvmField val a: Any?) {
    private val lines = HashMap<g0_2, HashMap<I0.a_2, Int>>()

    fun b(coordinator: g0_2): Map<I0.a_2, Int> = lines[coordinator] ?: emptyMap()
    fun c(coordinator: g0_2, line: I0.a_2): Int = lines[coordinator]?.get(line) ?: 0

    companion object {
        /** Adds [line] at [position] as measured in [coordinator]. */
        @JvmStatic fun a(scope: H_2, line: I0.a_2, position: Int, coordinator: g0_2) {
            scope.lines.getOrPut(coordinator) { HashMap() }[line] = position
        }
    }
}

/** A layout node told that [measurable]'s intrinsics changed: asks for a remeasure. */
fun G_2.c0(measurable: f1.e_2) = requestRemeasure(false)

/** Inset rulers being placed: [a] whether any were set, position [b] and size [c], the node [d]. */
class L_2(@JvmField val d: Node) {
    @JvmField var a = false
    @JvmField var b = 9223372034707292159L
    @JvmField var c = 0L
    @JvmField val values = HashMap<Any?, Int>()

    fun a(ruler: Any?, value: Int) {
        values[ruler] = value
    }

    /** The node: its coordinates [s0] and owner [u0]. */
    interface Node {
        fun s0(): Coordinates
        fun u0(): Owner
    }

    interface Coordinates {
        fun v(offset: Long): Long
        fun p(): Long
    }

    class Owner(@JvmField val b0: Invalidator)

    interface Invalidator {
        fun b()
    }
}

/** Traversal of descendant nodes. */
typealias A0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

object l_2 {
    /** requireLayoutNode: the layout node of [node]. */
    @JvmStatic fun s(node: Any) = LayoutNodeRef(node)

    /** invalidateDraw of [node]: nothing is drawn offscreen by these stand-in nodes. */
    @JvmStatic fun k(node: Any) {}

    /** Visits the descendants of [node] with [visitor]. */
    @JvmStatic fun x(node: n0.f_2, visitor: (Any?) -> Any?) {
        val child = node.b ?: return
        if (visitor(child) == A0_2.ContinueTraversal) x(child, visitor)
    }
}
