// Stand-ins for library helper functions under these names (outlined helpers; library code, not served).
package util

object AppComponent {
    @JvmStatic fun hashCodeOf(value: Int): Int = Integer.hashCode(value)
}

/** Guava-style ImmutableList.copyOf: an unmodifiable copy. */
object Immutables {
    @JvmStatic fun <T> copyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
