// Stand-ins for Guava's ImmutableList (copyOf, its builder) and Lists.transform under these names (Guava, not served).
package collect

import functions.Transform
import java.util.Collections

object FrozenList {
    @JvmStatic fun <T> copyOf(items: Collection<T>): List<T> = Collections.unmodifiableList(ArrayList(items))
}

object MappedLists {
    @JvmStatic fun map(function: Transform, items: List<*>): List<Any?> = items.map { function.apply(it) }
}

/** An immutable list. */
class ImmutableSeq private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic fun copyOf(items: Collection<Any?>) = ImmutableSeq(ArrayList(items))
    }
}

/** Builds a list. */
class SeqBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): SeqBuilder = apply { items.add(item) }
    fun build(): List<Any?> = ImmutableSeq.copyOf(items)
}
