// Stand-in for the view binder the recovered coroutine calls (library code, not recovered here).
package app.view

import android.view.View
import app.log.LogSink

object ViewBinder {
    /** Tags [view] with [node] and its [state], and logs the binding to [sink]. */
    @JvmStatic fun bind(view: View, node: Pair<*, *>, state: List<*>, sink: LogSink): Any? {
        view.tag = node to state
        sink.debug("bound $view to $node")
        return Unit
    }
}
