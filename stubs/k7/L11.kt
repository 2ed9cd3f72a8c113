// Stand-in for the logging SDK's core under its obfuscated name (library code, not served): [A] gives its context, whose [Context.l] is read.
package k7

fun interface k_2 {
    fun A(): Context

    class Context(@JvmField val l: Any?)
}
