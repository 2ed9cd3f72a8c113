/*
 * Collects per-view frame timings for the view named by currentViewId as frame data arrives
 * through a. A frame whose b is at or after lastFrameNanos adds to that view's o8.c_2 entry and
 * updates the matching SlowFramesTelemetry counters looked up in contextStore.b; any other frame
 * only counts as missed. Updates to one entry run inside synchronized(viewStats), while the map
 * and counters are concurrent types.
 */
package telemetry.frames

import java.util.concurrent.ConcurrentHashMap

class FrameTimingRecorder(
    private val contextStore: p4.c_2,
    private val insightsCollector: h6.x_2,
    timeProvider: W7.a_2,
) : D8.d_2 {

    @Volatile
    var currentViewId: String? = null

    @Volatile
    var lastFrameNanos = System.nanoTime()

    /**
     * computeIfAbsent creates an entry atomically, so concurrent frames for a new view share one
     * instance.
     */
    private val frameCountsByView =
        ConcurrentHashMap<String, o8.c_2>()

    override fun b(data: i8.a_2) { // NO OP
    }

    override fun a(volatileFrameData: C3.c_2) {
        // Read once so a concurrent change of currentViewId can't switch views partway through one
        // frame.
        val viewId = currentViewId
        var slowFramesTelemetry: SlowFramesTelemetry? = null
        if (viewId != null && volatileFrameData.b >= lastFrameNanos) {
            val createLambda = t7.f_2(this, 1)
            val viewStats =
                frameCountsByView.computeIfAbsent(viewId) {
                    createLambda.invoke() as o8.c_2
                }
            slowFramesTelemetry =
                (contextStore.b as ConcurrentHashMap<*, *>)[viewId] as SlowFramesTelemetry?
            synchronized(viewStats) {
                val durationNanos = volatileFrameData.c
                // Every frame in this branch adds to c, even ignored ones; d gets only the
                // accepted ones.
                viewStats.c += durationNanos

                // Too long or invalid frames are only counted as ignored.
                if (durationNanos > ANR_THRESHOLD_NANOS || !volatileFrameData.d) {
                    slowFramesTelemetry?.ignoredFramesCount?.incrementAndGet()
                } else {
                    viewStats.d += durationNanos
                    slowFramesTelemetry?.slowFramesCount?.incrementAndGet()
                    val lastFrame = viewStats.b.a.peekLast() as o8.a_2?
                    val delta =
                        volatileFrameData.b -
                            (lastFrame?.a ?: volatileFrameData.b)

                    // A frame starting close to the last one extends it instead of adding a new one.
                    if (lastFrame != null && delta <= MIN_SLOW_FRAME_DURATION_NANOS) {
                        // E.g. lastFrame.b of 690 ms plus a 20 ms frame gives 710,000,000 ns,
                        // capped to 699,999,999 ns, one below ANR_THRESHOLD_NANOS.
                        val newDuration = (lastFrame.b + durationNanos)
                            .coerceAtMost(ANR_THRESHOLD_NANOS - 1)
                        lastFrame.b = newDuration
                    } else if (durationNanos > 0L) {
                        viewStats.b.offer(
                            o8.a_2(
                                volatileFrameData.b,
                                durationNanos,
                            ),
                        )
                    }
                }
            }
        } else if (viewId != null) {
            // Such frames touch no stats, only missedFrameCount; a null viewId does nothing at
            // all.
            slowFramesTelemetry =
                (contextStore.b as ConcurrentHashMap<*, *>)[viewId] as SlowFramesTelemetry?
            slowFramesTelemetry?.missedFrameCount?.incrementAndGet()
        }
    }

    private companion object {
        /**
         * 700 ms in nanoseconds; longer frames are ignored, and merged durations stay below it.
         */
        const val ANR_THRESHOLD_NANOS = 700_000_000L
        /**
         * About 16.67 ms, the window within which a frame merges into the previous one.
         */
        const val MIN_SLOW_FRAME_DURATION_NANOS = 16_666_666L
    }
}
