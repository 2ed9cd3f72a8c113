// Stand-ins for a library's component task and one-shot runner (library code, not served).
package components

/** A task of a component, run through [execute]. */
abstract class ComponentTask {
    abstract fun run()

    companion object {
        @JvmStatic fun execute(task: ComponentTask) = task.run()
    }
}

/** Holds a runnable to run once. */
class OneShotRunner {
    @JvmField var pending: Runnable? = null
}
