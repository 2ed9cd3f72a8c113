// Stand-in for a detection library's launcher of its settings (library code, not served).
package launch

import android.app.Activity

/** Launches detection in an activity. */
interface Launcher {
    fun launch(activity: Activity, extras: Map<Any?, Any?>)
}

object Launchers {
    /** A launcher for [settings]; it logs the launch under the tag "Detection". */
    @JvmStatic fun create(settings: Any): Launcher = object : Launcher {
        override fun launch(activity: Activity, extras: Map<Any?, Any?>) {
            android.util.Log.i("Detection", "launch in ${activity.javaClass.simpleName} with $settings")
        }
    }
}
