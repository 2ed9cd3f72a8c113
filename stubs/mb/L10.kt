// Stand-ins for Kotlin collection helpers under their obfuscated names (return the served values).
package mb

object o_2 {
    /** joinToString(separator, prefix, postfix, transform = [transform]); a set bit of [mask] (2 prefix, 4 postfix, 32 transform) leaves that argument at its default. */
    @JvmStatic fun C0(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = iterable.joinToString(
        separator,
        if (mask and 2 != 0 || prefix == null) "" else prefix,
        if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )

    /** getOrNull(index). */
    @JvmStatic fun <T> x0(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** toSet. */
    @JvmStatic fun <T> j1(iterable: Iterable<T>): Set<T> = iterable.toSet()
}

/** kotlin.collections.toMap. */
object z_2 {
    @JvmStatic fun <K, V> E(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}

/** kotlin.collections.setOf. */
object n_2 {
    @JvmStatic fun <T> n0(elements: Array<out T>): Set<T> = elements.toSet()
}
