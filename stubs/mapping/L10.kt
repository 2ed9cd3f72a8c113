// Stand-ins for the data-transport library's Priority and its int mapping (PriorityMapping).
package mapping

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object Priorities {
    /**
     * Unknown values throw IndexOutOfBoundsException here, not IllegalArgumentException as in the
     * library.
     */
    @JvmStatic fun fromValue(value: Int): Priority = Priority.entries[value]
}
