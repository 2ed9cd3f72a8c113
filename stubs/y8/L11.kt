// Stand-in for the logging SDK's per-activity window listener under its obfuscated name (library code, not served).
package y8

import android.app.Activity
import android.view.View

/** Listens for [b]'s decor view to attach; [e] is told on each content change, [g] says it is hooked already. */
abstract class e_2(@JvmField val b: Activity, @JvmField val e: Hook) : View.OnAttachStateChangeListener {
    @JvmField var g = false

    /** Hooks the attached decor view. */
    abstract fun a(decorView: View)

    /** Told when the activity's content changed. */
    fun interface Hook {
        fun P(activity: Activity, listener: e_2)
    }
}
