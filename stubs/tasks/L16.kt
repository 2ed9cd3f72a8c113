// Stand-in for androidx.core's keyboard controller task under an invented name (library code, not served under this name).
package tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Kind 5 shows the soft keyboard for [view]. */
class ViewTask(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
