// Stand-in for the logging SDK's executor helpers under their obfuscated name (library code, not served).
package o2

import log.Logger
import log.LogTarget
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object d_2 {
    /** After a task ran: logs the exception it threw, or the one its finished future holds. */
    @JvmStatic fun E(task: Runnable?, t: Throwable?, logger: Logger) {
        var throwable = t
        if (throwable == null && task is Future<*> && task.isDone) {
            try {
                task.get()
            } catch (e: CancellationException) {
                throwable = e
            } catch (e: ExecutionException) {
                throwable = e.cause
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        if (throwable != null) {
            logger.log(4, listOf(LogTarget.USER, LogTarget.TELEMETRY), { "Uncaught exception during the task execution" }, throwable, false)
        }
    }
}
