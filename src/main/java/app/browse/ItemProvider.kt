package app.browse

/** The key of the item at an index of [items], through [keySelector]. */
class ItemProvider(
    private val kind: Int,
    private val keySelector: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * An index outside [items] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = keySelector(items[index])
}
