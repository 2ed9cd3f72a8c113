// Kotlin's Throwable.stackTraceToString under an invented name.
package stacktrace

object StackTraces {
    @JvmStatic fun captureToString(throwable: Throwable): String = throwable.stackTraceToString()
}
