package app.window2

import android.view.Window
import java.util.concurrent.CopyOnWriteArraySet
import y8.e_2

/**
 * A [Window.Callback] wrapper that, whenever the content changes, notifies the registered
 * listeners and hooks each of them to the window's decor view once it is attached.
 *
 * @param callback The [Window.Callback] to wrap.
 */
internal class ContentChangeCallback(
    val callback: Window.Callback,
) : Ua.a_2(callback, 1) {

    val listeners = V1.h_2(8)

    override fun onContentChanged() {
        super.onContentChanged()
        // Iterates a snapshot of the set, so listeners added during this loop wait for the next
        // content change.
        for (item in listeners.a as CopyOnWriteArraySet<*>) {
            val listener = item as e_2
            // P runs for every listener, including those already marked g.
            listener.e.P(listener.b, listener)
            val decorView = listener.b.window.decorView
            if (listener.g) {
                continue
            }
            // Hooks the decor view right away if it is attached. Otherwise the listener waits for
            // the attach event.
            if (decorView.isAttachedToWindow) {
                listener.a(decorView)
                continue
            }
            decorView.addOnAttachStateChangeListener(listener)
        }
    }
}
