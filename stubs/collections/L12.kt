// Kotlin's empty list and map under invented names (objects that are the served empty collections' behaviour, nameable from Java).
package collections

object EmptyLists : List<Any?> by emptyList()
object EmptyMap : Map<Any?, Any?> by emptyMap()

/** An unmodifiable collection of [items]. */
open class FrozenCollection(@JvmField val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
}

/** The iteration state of an empty list. */
class HomeState

/** An unmodifiable list. */
open class FrozenList(items: List<Any?>) : FrozenCollection(items) {
    companion object {
        @JvmField val EMPTY_STATE = HomeState()

        @JvmStatic fun copyOf(list: List<*>): FrozenList = FrozenList(ArrayList(list))
    }
}

/** An unmodifiable list over an array. */
class ArrayFrozenList(items: List<Any?>) : FrozenList(items) {
    companion object {
        @JvmField val EMPTY = ArrayFrozenList(emptyList())
    }
}

object ListTransforms {
    /** [list] with each element mapped by [mapper]. */
    @JvmStatic fun transform(mapper: functions.Mapper, list: List<*>): List<Any?> = list.map { mapper.apply(it) }
}
