// Stand-in for the casting SDK's network state check (library code, not served): whether the device is on Wi-Fi or Ethernet, read from the connectivity service it was given.
package connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkState {
    @JvmField var connectivityManager: ConnectivityManager? = null

    @JvmStatic fun isWifiOrLanConnected(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
