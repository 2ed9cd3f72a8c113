/*
 * Supplies wall-clock milliseconds from a TimeProvider. When that call throws, it logs the failure
 * with the shared ClockErrorMessage lambda and falls back to System.currentTimeMillis.
 */
package app.rum.internal

import logger.DataUsage
import logger.FeatureScope
import sdklog.InternalLogger
import sdklog.log
import time.TimeSource
import timing.TimeProvider

/** Reads the time from [timeSource], falling back to the system clock when that fails. */
class FallbackClock(
    @JvmField val timeSource: TimeProvider,
    @JvmField val internalLogger: FeatureScope,
) : TimeSource() {

    override fun getCurrentTimeMs(): Long {
        // runCatching catches any Throwable from the provider, so provider failures never escape
        // this method.
        val result = runCatching { timeSource.get() }
        val innerCause = result.exceptionOrNull()
        if (innerCause != null) {
            val targets = listOf(DataUsage.MAINTAINER, DataUsage.TELEMETRY)
            (internalLogger as InternalLogger).log(4, targets, ClockErrorMessage.INSTANCE, innerCause, true, emptyMap())
        }
        return (if (result.exceptionOrNull() != null) System.currentTimeMillis() else result.getOrNull() as Number).toLong()
    }
}
