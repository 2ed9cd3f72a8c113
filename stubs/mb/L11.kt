// Kotlin's drop(1) on a list under its obfuscated name (returns the served list).
package mb

/** The list without its first element. */
fun o_2.o0(list: List<String>): List<String> = list.drop(1)
