/*
 * Runs submitted tasks on a single worker thread, since the core and maximum pool sizes are both
 * 1. Tasks wait in a back-pressured queue given 1024 for both of its size arguments, and threads
 * come from a factory given the executor's name. After each task finishes, the task and any
 * throwable it raised are handed with the logger to d_2.E.
 */
package app.executor

import o2.d_2
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A [ThreadPoolExecutor] that logs all the exceptions that are thrown during its execution.
 */
internal class LoggingThreadPoolExecutor(
    val logger: a7.c_2,
    name: String?,
    threadFactoryProvider: h7.a_2?,
    timeProvider: W7.a_2,
) :
    ThreadPoolExecutor(
        1,
        1,
        keepAliveMillis,
        TimeUnit.MILLISECONDS,
        BackPressuredBlockingQueue(
            logger,
            name,
            1024,
            1024,
            h7.b_2.a,
            h7.c_2.a,
            2,
            timeProvider
        ),
        NamedThreadFactory(name)
    ),
    J7.a_2 {

    // region ThreadPoolExecutor Overriding

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        // The base hook runs first, then the task and throwable go to d_2.E.
        super.afterExecute(r, t)
        d_2.E(r, t, logger)
    }

    // endregion

    companion object {
        /**
         * 5 seconds is 5000 ms; with core and maximum size both 1 there is no extra thread for
         * this timeout to retire.
         */
        val keepAliveMillis = TimeUnit.SECONDS.toMillis(5)
    }
}
