// Stand-ins for the logging SDK's network state under invented names (library code, not served under these names).
package network

enum class ConnectionType { NETWORK_NOT_CONNECTED, NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_WIMAX, NETWORK_BLUETOOTH, NETWORK_2G, NETWORK_3G }

/** The network: connection [type] (an ordinal plus one), cellular technology [detail] and carrier [name]. */
class NetworkState(@JvmField val type: Int, @JvmField val detail: String?, @JvmField val name: String?)
