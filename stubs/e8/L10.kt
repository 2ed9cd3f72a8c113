// Stand-in for the RUM SDK's registry of monitors by SDK core (library code, not served).
package e8

import java.util.WeakHashMap

object b_2 {
    /** The monitor registered for each core. */
    @JvmField val monitors = WeakHashMap<g7.SdkCore, Any>()

    /** The monitor of [sdkCore], if one is registered. */
    @JvmStatic fun a(sdkCore: g7.SdkCore): Any? = monitors[sdkCore]
}
