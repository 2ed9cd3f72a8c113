// Stand-in for androidx.core's view-tree parent lookup under an invented name (library code, not served): a view's parent.
package viewtree

import android.view.View

object ViewTreeParents {
    @JvmStatic fun parentOf(view: View): Any? = view.parent
}
