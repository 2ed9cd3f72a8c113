// Stand-in for the casting SDK's config fetch task (library code, not served): kind 0 looks up the device's IPv6 address.
package config

import java.net.Inet6Address
import java.net.NetworkInterface

class ConfigTask(@JvmField val kind: Int) : Runnable {
    @JvmField var address: String? = null

    override fun run() {
        address = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet6Address && !it.isLoopbackAddress }?.hostAddress
    }
}
