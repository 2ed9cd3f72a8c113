// Stand-in for a detection library's launch messages (library code, not served).
package messages

object LaunchMessages {
    @JvmField val launchFailed: () -> Any? = { "Failed to launch detection." }
}
