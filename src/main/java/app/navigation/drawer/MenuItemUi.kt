package app.navigation.drawer

import androidx.annotation.DrawableRes
import app.navigation.MenuScreen

/**
 * Represents a single item inside the side drawer menu.
 */
data class MenuItemUi(
    val title: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val activeIconRes: Int?,
    val screen: MenuScreen
)

/** The side menu's entries, in order. */
typealias MenuItems = List<MenuItemUi>
