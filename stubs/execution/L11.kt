// Stand-in for a library's serial executor (library code, not served): runs submitted tasks one after another on [executor].
package execution

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized fun submit(task: Runnable) {
        tasks.offer(Runnable {
            try {
                task.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized private fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
