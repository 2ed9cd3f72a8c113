// Stand-ins for appcompat's menu builder, sub-menu and the menu presenter and mode callbacks (androidx.appcompat, not served).
package o

import android.view.MenuItem

/** A menu: its root menu, which [close] closes. */
open class MenuModel {
    @JvmField var closed = false

    open fun getRootMenu(): MenuModel = this

    /**
     * Ignores closeAllMenus; appcompat's MenuBuilder also notifies its presenters.
     */
    fun close(closeAllMenus: Boolean) {
        closed = true
    }
}

/** A sub-menu of [parentMenu], opened from [item]. */
class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val item: MenuItem?) : MenuModel() {
    override fun getRootMenu(): MenuModel = parentMenu.getRootMenu()
}

interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)
    fun onOpenSubMenu(subMenu: MenuModel): Boolean
}

interface MenuModeCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
    fun onMenuModeChange(menu: MenuModel)
}
