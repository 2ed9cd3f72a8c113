// Compose's inline-class check helpers under their obfuscated name (throw the served exceptions).
package Z0

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
