// Stand-in for a library's network monitor (library code, not served).
package network

fun interface NetworkMonitor {
    fun onNetworkChanged()
}
