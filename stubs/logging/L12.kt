// Stand-ins for logging SDK internals under invented names (library code, not served under these names); Logger2 writes to android.util.Log.
package logging

object Logger2 {
    @JvmStatic fun log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
