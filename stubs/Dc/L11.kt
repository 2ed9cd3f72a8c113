// Stand-in for a library callback under its obfuscated name (library code, not served).
package Dc

fun interface x_2 {
    fun b(): Any?
}
