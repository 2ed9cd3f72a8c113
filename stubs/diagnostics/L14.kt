// Stand-in for a diagnostics helper (library internals, not served under this name).
package diagnostics

object StackTraces {
    /** The stack trace of [e] as printed. */
    @JvmStatic fun stackTraceOf(e: Throwable): String = e.stackTraceToString()
}
