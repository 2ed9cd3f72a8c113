/*
 * Pairs a weakly held activity with the lifecycle event type it received.
 */
package app.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

data class ActivityCallbackEvent<T : Activity>(

    val activity: WeakReference<T>,

    val type: ActivityEventType

)
