// Stand-in for appcompat's ActionMenuView (androidx.appcompat, not served): its item-click listener and menu-builder callback.
package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout

open class ActionMenuView(context: Context) : LinearLayout(context) {
    @JvmField var mOnMenuItemClickListener: Any? = null
    @JvmField var mMenuBuilderCallback: o.MenuModeCallback? = null
}
