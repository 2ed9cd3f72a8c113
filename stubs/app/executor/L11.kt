// Stand-ins for the logging SDK's executor parts (thread factory, rejection handler, back-pressured queue; library code, not served).
package app.executor

import log.Logger
import log.LogTarget
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

/** Names its threads after the executor. */
class NamedThreadFactory(private val name: String?) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "datadog-$name-thread-${count.incrementAndGet()}")
}

/** Logs a task the scheduled executor could not take and hands it to the strategy's drop callback. */
class ScheduledRejectedHandler(
    private val logger: Logger,
    private val strategy: h7.a_2?,
    private val name: String?,
) : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
        if (r != null) {
            logger.log(3, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY), CallbackTask(r, 1), null, false)
            strategy?.onItemDropped?.invoke(r)
        }
    }
}

/** A bounded queue that reports reaching [notifyThreshold] and, when full, drops the oldest item (mitigation 1) or the new one (2). */
class BackPressuredBlockingQueue<E : Any>(
    private val logger: Logger,
    private val name: String?,
    @JvmField val capacity: Int,
    private val notifyThreshold: Int,
    private val onThresholdReached: () -> Unit,
    private val onItemDropped: (Any?) -> Unit,
    private val mitigation: Int,
    private val timeProvider: W7.a_2,
) : LinkedBlockingQueue<E>(capacity) {
    override fun offer(e: E): Boolean {
        if (remainingCapacity() == 0) {
            if (mitigation == 1) {
                onItemDropped(poll())
                return super.offer(e)
            }
            onItemDropped(e)
            return true
        }
        val accepted = super.offer(e)
        if (accepted && size >= notifyThreshold) {
            logger.log(4, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY), CallbackTask(this, 0), null, false)
            onThresholdReached()
        }
        return accepted
    }
}
