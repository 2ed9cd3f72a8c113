// Stand-ins for library callbacks under invented names (library code, not served): a refreshable timeout and the success bridges of credentials tasks.
package base

/** A timeout that is started again by [refresh]. */
abstract class FlingDecay {
    abstract fun refresh()
}

/** Hands a task's result on to the callback it captured. */
fun interface ResultBridge {
    fun onResult(result: Any?)
}

/** Hands a signal task's result on to the callback it captured. */
fun interface SignalCallback {
    fun onResult(result: Any?)
}
