package app.executor

import o2.d_2
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * [ScheduledThreadPoolExecutor] that logs all the exceptions that are thrown during its
 * execution.
 */
internal class LoggingScheduledThreadPoolExecutor(
    val logger: a7.c_2,
    threadFactoryProvider: h7.a_2?,
    name: String?,
) : ScheduledThreadPoolExecutor(
    1,
    NamedThreadFactory(name),
    ScheduledRejectedHandler(logger, threadFactoryProvider, name)
) {

    // region ScheduledThreadPoolExecutor Overriding

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        // A scheduled task holds its own exception inside its future, so t here is usually null
        // for it.
        d_2.E(r, t, logger)
    }

    // endregion
}
