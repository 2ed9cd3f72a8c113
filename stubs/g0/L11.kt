// Compose runtime's runtime-error helper under its obfuscated name: throws IllegalStateException with the message.
package g0

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException(message)
}
