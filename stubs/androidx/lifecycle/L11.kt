// Stand-in for a lifecycle-bound settings receiver under its obfuscated name (library code, not served).
package androidx.lifecycle

fun interface q_2 {
    fun c(event: settings.SettingsEvent)
}
