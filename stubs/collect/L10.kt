// Stand-ins for Guava's ImmutableList (copyOf, its builder; one class under the names FrozenList, ImmutableSeq and ImmutableItems) and Lists.transform (Guava, not served).
package collect

import functions.Transform

/** An immutable list. */
class ImmutableSeq private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        /**
         * Keeps null elements, unlike Guava, which throws on them.
         */
        @JvmStatic fun copyOf(items: Collection<*>) = ImmutableSeq(ArrayList(items))
    }
}

typealias FrozenList = ImmutableSeq
typealias ImmutableItems = ImmutableSeq

/** What an immutable list is copied from. */
typealias ItemSource = Collection<*>

object MappedLists {
    @JvmStatic fun map(function: Transform, items: List<*>): List<Any?> = items.map { function.apply(it) }
}

/** Builds a list. */
class SeqBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): SeqBuilder = apply { items.add(item) }
    fun build(): List<Any?> = ImmutableSeq.copyOf(items)
}
