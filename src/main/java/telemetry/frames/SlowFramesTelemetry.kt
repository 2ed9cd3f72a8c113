/*
 * Atomic counters, each starting at zero, looked up per view and incremented in place without
 * locking.
 */
package telemetry.frames

import java.util.concurrent.atomic.AtomicInteger

internal data class SlowFramesTelemetry(
    val slowFramesCount: AtomicInteger = AtomicInteger(0),
    val ignoredFramesCount: AtomicInteger = AtomicInteger(0),
    val missedFrameCount: AtomicInteger = AtomicInteger(0),
)
