// Stand-ins for Compose foundation scroll internals (library code, not served under these names) and a merged lambda that also draws the player channel guide's rows; w0_2 is the served Orientation.
package B

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.content.ContentItem
import app.player.ChannelRow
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

/**
 * A merged lambda: a check on a scroll offset (TaggedLambda), or for [tag] 2 the in-player channel
 * guide's rows (LazyListScope content): the ContentItems [a], each focused through [b]'s requester
 * of its index, the one whose uuid is [c] marked as playing; OK runs [d] with the channel, and a
 * focused row's index goes to [e].
 */
@Suppress("UNCHECKED_CAST")
class n0_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        check(tag == 2) { "n0_2 has no case $tag" }
        val channels = a as List<*>
        val rows = b as List<*>
        (p1 as LazyListScope).items(channels.size) { index ->
            val channel = channels[index] as ContentItem
            ChannelRow(channel, channel.uuid == c, null, rows.getOrNull(index) as FocusRequester?, { (e as MutableIntState).intValue = index }) {
                (d as (Any?) -> Any?)(channel)
            }
        }
        return Unit
    }
}

class o_2

object h0_2 {
    /** Whether [value] is too small to scroll by. */
    @JvmStatic fun a(value: Float): Boolean = abs(value) < 0.5f
}
