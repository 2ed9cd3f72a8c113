// Kotlin's String.isBlank under its obfuscated name.
package Tc

object p_2 {
    @JvmStatic fun u0(text: CharSequence): Boolean = text.isBlank()
}
