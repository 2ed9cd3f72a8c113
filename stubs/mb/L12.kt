// Kotlin collection helpers under their obfuscated names (forward to the served functions).
package mb

/** first(list). */
fun o_2.u0(list: List<*>): Any? = list.first()

/** last(list). */
fun o_2.w0(list: List<*>): Any? = list.last()

/** sortWith(list, comparator). */
object r_2 {
    @JvmStatic fun <T> f0(comparator: Comparator<in T>, list: MutableList<T>) = list.sortWith(comparator)
}
