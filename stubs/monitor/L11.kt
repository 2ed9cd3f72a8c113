// Stand-in for Glide's connectivity monitor (Glide, not served): whether the device is connected, and the callback told of a change.
package monitor

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityWatcher(@JvmField val callback: model.ConnectivityCallback) {
    @JvmField var isConnected = false

    companion object {
        @JvmStatic fun checkConnected(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
            return manager.activeNetwork != null
        }
    }
}
