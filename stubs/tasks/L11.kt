// Stand-in for the casting SDK's task runner (library code, not served): runs tasks on a background thread, serial ones one at a time.
package tasks

import java.util.concurrent.Executors

object TaskRunner {
    private val pool = Executors.newCachedThreadPool()
    private val serial = Executors.newSingleThreadExecutor()

    @JvmStatic fun run(task: Runnable) = pool.execute(task)

    @JvmStatic fun runSerial(task: Runnable) = serial.execute(task)
}
