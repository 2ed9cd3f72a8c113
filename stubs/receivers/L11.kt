// Stand-in for a library's broadcast client (library code, not served).
package receivers

fun interface ReceiverClient {
    fun onReceived()
}
