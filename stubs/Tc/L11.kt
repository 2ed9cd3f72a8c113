// Kotlin's String.isBlank, indexOf, substringAfterLast and toIntOrNull under their obfuscated names.
package Tc

object p_2 {
    @JvmStatic fun u0(text: CharSequence): Boolean = text.isBlank()

    /** indexOf(other, startIndex) with the default case sensitivity. */
    @JvmStatic fun w0(startIndex: Int, mask: Int, text: CharSequence, other: String): Int = text.indexOf(other, startIndex)

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    @JvmStatic fun J0(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}

object w_2 {
    /** toIntOrNull(). */
    @JvmStatic fun e0(text: String): Int? = text.toIntOrNull()
}
