// Stand-ins for the logging SDK's per-view slow-frame report under obfuscated names (library code, not served).
package o8

/** A slow frame: start [a] and duration [b] in nanoseconds. */
class a_2(@JvmField val a: Long, @JvmField var b: Long)

/** A queue keeping the last [maxSize] records in [a]. */
class b_2(private val maxSize: Int) {
    @JvmField val a = java.util.ArrayDeque<Any?>()

    fun offer(item: Any?): Boolean {
        if (a.size == maxSize) a.pollFirst()
        return a.offerLast(item)
    }
}

/** A view's slow frames [b], total frame time [c] and time of the frames that counted [d]. */
class c_2 {
    @JvmField val b = b_2(512)
    @JvmField var c = 0L
    @JvmField var d = 0L
}
