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

/** flatten for elements of unknown type. */
fun p_2.d0(lists: Collection<*>): List<Any?> = lists.flatMap { it as Iterable<*> }
