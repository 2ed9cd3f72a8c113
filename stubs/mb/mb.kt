// Stand-ins for Kotlin collection helpers under their obfuscated names (return the served values).
package mb

/** kotlin.collections.EmptyList. */
object t_2 {
    @JvmField val a: List<Nothing> = emptyList()
}

/** kotlin.collections.flatten. */
object p_2 {
    @JvmStatic fun <T> d0(lists: Iterable<Iterable<T>>): List<T> = lists.flatten()
}

/** flatten for elements of unknown type, and collectionSizeOrDefault. */
fun p_2.d0(lists: Collection<*>): List<Any?> = lists.flatMap { it as Iterable<*> }
fun p_2.c0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
