// Stand-in for enum ordinal tables under an invented name (library code, not served under this name).
package enums

object EnumOrdinals {
    /** The ordinals 0 until [count]. */
    @JvmStatic fun values(count: Int): List<Int> = List(count) { it }

    /** The ordinal of an enum value packed as [value] (its ordinal plus one). */
    @JvmStatic fun ordinal(value: Int): Int = value - 1
}
