// Stand-in for androidx.window's window callback wrapper under an invented name (library code, not served under this name).
package windowhook

import android.view.Window
import layoutinfo.LayoutListener
import java.util.concurrent.CopyOnWriteArraySet

/** Wraps an activity window's [delegate] callback; holds the layout [listeners] of that window. */
class CallbackWrapper(@JvmField val delegate: Window.Callback) : Window.Callback by delegate {
    @JvmField val listeners = lazy { CopyOnWriteArraySet<LayoutListener>() }
}
