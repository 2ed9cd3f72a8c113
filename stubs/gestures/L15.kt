// Stand-ins for Compose foundation's scroll and drag gesture internals under invented names (library code, not served under these names).
package gestures

enum class Orientation { Vertical, Horizontal }

/** A drag or scroll step: the packed [delta] and whether it runs [reversed]. */
class SlideEvent(@JvmField val delta: Long, @JvmField val reversed: Boolean)

class SlideState(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean)

class FlingState(@JvmField val orientation: Orientation)

/** Hands scroll deltas, with their source, to [onScroll]. */
class FlingConfig(@JvmField val onScroll: (Int, Long) -> Unit) {
    fun dispatchScroll(source: Int, delta: Long) = onScroll(source, delta)
}

object ScrollDefaults {
    /** The default scroll setting: vertical. */
    @JvmField val config = FlingState(Orientation.Vertical)
}

/** The drag delta gathered since the last callback. */
class DragTracker {
    @JvmField var pendingDelta = 0f
}

/** A request to bring content into view. */
class ChannelRequest

/** The bring-into-view requests still waiting. */
class ChannelHolder {
    @JvmField val channel = ArrayList<ChannelRequest>()
}
