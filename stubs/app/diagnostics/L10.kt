// Stand-in for the logging SDK's receiver of system-info broadcasts (library code, not served).
package app.diagnostics

import android.content.Context
import android.content.Intent

/** Handles a system-info broadcast: keeps the last intent's action. */
class SystemInfoReceiver {
    @JvmField var lastAction: String? = null

    fun handleIntent(context: Context?, intent: Intent?) {
        lastAction = intent?.action
    }
}
