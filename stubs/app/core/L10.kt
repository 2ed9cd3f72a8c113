// Stand-ins for appcompat's base menu presenter and toolbar menu-click adapter, a menu host helper, and a paged widget's listener, under the names MultiTypeHolder uses (androidx.appcompat and library code, not served).
package app.core

import android.view.MenuItem

/** A menu presenter: its [menu] and the [callback] it reports to. */
open class MenuPresenterBase(@JvmField val menu: o.MenuModel?) {
    @JvmField var callback: o.MenuPresenterCallback? = null
}

/** Gives menu items to its providers first. */
class MenuHostHelper(private val providers: List<(MenuItem) -> Boolean>) {
    fun onMenuItemSelected(item: MenuItem): Boolean = providers.any { it(item) }
}

/** A toolbar's menu host helper and item-click listener. */
class Toolbar(@JvmField val mMenuHostHelper: MenuHostHelper) {
    @JvmField var mOnMenuItemClickListener: Any? = null
}

/** An ActionMenuView's item-click listener belonging to [toolbar]. */
class ToolbarMenuClickAdapter(@JvmField val toolbar: Toolbar)

/** Told of a paged widget's scroll state, selected position and scroll offset. */
interface WidgetListener {
    fun onStateChanged(i: Int)
    fun onPositionSelected(i: Int)
    fun onPositionScrolled(i: Int, f: Float)
}
