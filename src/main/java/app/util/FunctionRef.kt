package app.util

import app.section.Section

/** The row functions of the background preview's search, chosen by [kind]. */
class FunctionRef(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any argument that is not a Section throws ClassCastException. Every kind but 4 returns the
     * row's items.
     */
    override fun invoke(p1: Any?): Any? {
        val row = p1 as Section
        return when (kind) {
            // A row with cards.
            4 -> row.items.isNotEmpty()
            // The row's cards.
            else -> row.items
        }
    }
}
