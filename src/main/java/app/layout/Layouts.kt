package app.layout

import app.ui.compose
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.R
import app.content.MenuUser
import app.navigation.MenuScreen
import app.navigation.drawer.DrawerContent
import app.navigation.drawer.MenuItemUi
import app.navigation.drawer.MenuItems
import app.ui.scaledDp

/** Layout pieces of the hub: the side menu. */
object Layouts {
    /** The side menu's entries, one a hub. */
    val menuItems: MenuItems = listOf(
        MenuItemUi("Home", R.drawable.menu_home, null, MenuScreen.Home),
        MenuItemUi("MiLB", R.drawable.menu_milb, null, MenuScreen.MILB),
    )

    /** [app.ui.scaledDp] as compiled callers see it: the scaled size in dp, as a Float. */
    fun scaledDp(value: Float, composer: Composer): Float = app.ui.scaledDp(value).value

    /**
     * The side menu: a rail that widens to the drawer while [expanded]. Focus enters it on the
     * selected entry ([menuFocus]); RIGHT from any entry goes to [contentFocus]; Back runs
     * [onReturn], then [onBack]. Choosing an entry runs [onSelect] with its screen, then [onClose].
     * [onToggle] hears the drawer gain (true) and lose (false) focus. The header entry runs
     * [onSettings] and shows [label]'s user when one is given. [compact] is the hub's mode; the
     * drawer looks the same in both.
     */
    @Composable
    fun SideMenu(
        menuFocus: FocusRequester,
        contentFocus: FocusRequester,
        screen: MenuScreen,
        expanded: Boolean,
        onSelect: (MenuScreen) -> Unit,
        onToggle: (Boolean) -> Unit,
        onReturn: () -> Unit,
        compact: Boolean,
        items: MenuItems,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onSettings: () -> Unit,
        label: MenuUser? = null,
    ) {
        // Remembered per SideMenu, starting false, and handed to the drawer as its selected state.
        val menuFocused = remember { mutableStateOf(false) }
        BoxWithConstraints(Modifier.fillMaxHeight()) {
            // The drawer gets expanded as isCompact and never sees compact, so its look follows
            // only expanded. Padding is 260 expanded, 88 as a rail. The drawer's onSelect is the
            // Back path and runs onReturn before onBack; entry choices come through onItemClick.
            // menuFocus and contentFocus are its start and end focus targets. The built content is
            // invoked with this scope to draw it inside the box.
            DrawerContent(
                isCompact = expanded,
                railWidth = scaledDp(12f),
                drawerWidth = scaledDp(20f),
                horizontalPadding = if (expanded) scaledDp(260f) else scaledDp(88f),
                onToggle = onToggle,
                screen = screen,
                onSelect = {
                    onReturn()
                    onBack()
                },
                selectedState = menuFocused,
                itemHeight = scaledDp(32f),
                bottomInset = scaledDp(8f),
                verticalPadding = scaledDp(40f),
                iconOffset = scaledDp(24f),
                showSubtitle = label != null,
                label = label,
                trailingAction = onSettings,
                startAlignment = menuFocus,
                action = {},
                menuItems = items,
                endAlignment = contentFocus,
                onItemClick = { item ->
                    onSelect(item.screen)
                    onClose()
                },
            ).invoke(this)
        }
    }

    /** [SideMenu] called with an explicit composer, as the compiled hub layout calls it. */
    @Suppress("UNCHECKED_CAST")
    fun sideMenu(
        menuFocus: FocusRequester,
        contentFocus: FocusRequester,
        screen: MenuScreen,
        expanded: Boolean,
        onSelect: Function1<*, *>,
        onToggle: Function1<*, *>,
        onReturn: Function0<*>,
        compact: Boolean,
        items: MenuItems,
        onBack: Function0<*>,
        onClose: Function0<*>,
        onSettings: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // The casts check only the function's arity, so a lambda with wrong parameter types passes
        // here and fails with ClassCastException only when called. changed is not used.
        composer.compose {
            SideMenu(
                menuFocus,
                contentFocus,
                screen,
                expanded,
                onSelect as (MenuScreen) -> Unit,
                onToggle as (Boolean) -> Unit,
                onReturn as () -> Unit,
                compact,
                items,
                onBack as () -> Unit,
                onClose as () -> Unit,
                onSettings as () -> Unit,
            )
        }
    }
}
