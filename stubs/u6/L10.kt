// Stand-ins for the logging SDK's fragment-lifecycle callbacks and the fragments its holders wrap (library code, not served).
package u6

import android.content.Context

interface FragmentCallbacks {
    fun onInitialize(sdkCore: g7.SdkCore, context: Context)
    fun onStop(context: Context)
}

class HostFragment(@JvmField val tag: String?)

class OverlayFragment(@JvmField val tag: String?)
