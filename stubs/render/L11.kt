// Stand-in for a library's frame scheduler (library code, not served).
package render

abstract class FrameScheduler {
    abstract fun doFrame()

    companion object {
        @JvmStatic fun runFrame(scheduler: FrameScheduler) = scheduler.doFrame()
    }
}
