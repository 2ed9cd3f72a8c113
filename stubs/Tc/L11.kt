// Kotlin's String.isBlank and indexOf under their obfuscated names.
package Tc

object p_2 {
    @JvmStatic fun u0(text: CharSequence): Boolean = text.isBlank()

    /** indexOf(other, startIndex) with the default case sensitivity. */
    @JvmStatic fun w0(startIndex: Int, mask: Int, text: CharSequence, other: String): Int = text.indexOf(other, startIndex)
}
