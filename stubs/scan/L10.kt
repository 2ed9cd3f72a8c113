// Stand-in for a class-path scanner's entry point (library code, not served).
package scan

object Scanners {
    /** Passes each name of the given source that the filter accepts on to the source's own handling (the source is a collection of names). */
    @JvmField val scanner: (Any?, (String) -> Boolean) -> Unit = { source, filter ->
        (source as MutableCollection<*>).retainAll { filter(it as String) }
    }
}
