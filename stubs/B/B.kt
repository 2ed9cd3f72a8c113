// Stand-ins for Compose foundation scroll internals (library code, not served under these names); w0_2 is the served Orientation.
package B

import kotlin.math.abs

typealias w0_2 = androidx.compose.foundation.gestures.Orientation

/** Scroll scope: [a] scrolls by a delta and returns what was consumed. */
interface d1_2 {
    fun a(delta: Float): Float
}

/** Scroll scope for [v0_2]. */
interface f1_2

/** Scroll logic: [c] scrolls [scope] by a delta and returns what was consumed. */
interface v0_2 {
    fun c(scope: f1_2, delta: Float): Float

    companion object {
        /** Flings [owner] in [scope] by [velocity]: scrolls by it at once and returns the velocity left. */
        fun a(owner: v0_2, scope: f1_2?, state: Any?, velocity: Float, target: Float, completion: rb.c_2): Any? =
            velocity - owner.c(scope!!, velocity)
    }
}

/** A check on a scroll offset. */
abstract class n0_2 : zb.k_2

class o_2

object h0_2 {
    /** Whether [value] is too small to scroll by. */
    @JvmStatic fun a(value: Float): Boolean = abs(value) < 0.5f
}
