// Stand-ins for the logging SDK's RUM event model under invented names (library code, not served under these names).
package event

enum class GestureType { TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM }

enum class NetworkInterfaceCodes { BLUETOOTH, CELLULAR, ETHERNET, WIFI, WIMAX, MIXED, OTHER, UNKNOWN, NONE }

class NetworkDetails(@JvmField val networkMcc: String?, @JvmField val networkMnc: String?)

class NetworkInfo(@JvmField val state: Int, @JvmField val interfaces: List<NetworkInterfaceCodes>, @JvmField val effectiveType: Int, @JvmField val details: NetworkDetails?)

object SourceNames {
    private val names = listOf("android", "ios", "browser", "flutter", "react-native", "roku", "unity", "kotlin-multiplatform", "electron", "rum-cpp", "ndk")

    /** The name of tracing source [ordinal]. */
    @JvmStatic fun nameOf(ordinal: Int): String = names[ordinal]
}
