/*
 * Runnable that performs one deferred action picked by its constructor, keeping its two inputs as
 * untyped fields and casting them back in run. The kind 0 constructor takes a RootViewTracker and
 * a View, and on run either tracks the view as a root view or untracks its window. The kind 1
 * constructor takes two y0_2 values and reads an enter transition callback from one of them,
 * chosen by the enter flag.
 */
package app.window

import android.view.View
import androidx.fragment.app.n0_2
import androidx.fragment.app.y0_2
import rootviews.WindowLookup
import sharedelements.SharedElementMap
import tracking.RootViewTracker

internal class DeferredTransitionTask private constructor(
    private val kind: Int,
    private val enterTransition: Boolean,
    private val first: Any,
    private val second: Any,
) : Runnable {
    constructor(
        first: y0_2,
        second: y0_2,
        enterTransition: Boolean,
        @Suppress("UNUSED_PARAMETER") sharedElements: SharedElementMap,
    ) : this(1, enterTransition, first, second)

    /**
     * Kind 0 keeps a RootViewTracker and a View; the flag says whether the view was added or removed.
     */
    constructor(
        enterTransition: Boolean,
        tracker: RootViewTracker,
        view: View,
    ) : this(0, enterTransition, tracker, view)

    override fun run() {
        val isEnter = this.enterTransition
        // Kind 0 reacts to a root view being added or removed; kind 1 looks up a fragment's enter transition callback.
        when (kind) {
            0 -> {
                val tracker = first as RootViewTracker
                val view = second as View
                if (isEnter) {
                    tracker.trackRootView(view)
                } else {
                    // A view whose window cannot be found is skipped, leaving the tracker
                    // unchanged.
                    val activeWindow = WindowLookup.windowOf(view)
                    if (activeWindow != null) {
                        tracker.untrackWindow(activeWindow)
                    }
                }
            }

            else -> {
                val fragment = first as y0_2
                val exitFragment = second as y0_2
                val activeCallback = n0_2.a
                val nextTransition = fragment.c
                val expectedTransition = exitFragment.c
                // With the enter flag the second value's c is used, otherwise the first's.
                if (isEnter) {
                    expectedTransition.getEnterTransitionCallback()
                } else {
                    nextTransition.getEnterTransitionCallback()
                }
            }
        }
    }
}
