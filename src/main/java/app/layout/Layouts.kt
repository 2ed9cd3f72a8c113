package app.layout

import B.TaggedLambda
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.R
import app.content.LabelText
import app.home.ZoneType
import app.navigation.MenuScreen
import app.navigation.drawer.DrawerContent
import app.navigation.drawer.MenuItemUi
import app.ui.scaledDp

/** Layout pieces of the hub: the side menu. */
object Layouts {
    /** The side menu's entries, one a hub. */
    val menuItems = listOf(
        MenuItemUi("Home", R.drawable.menu_home, null, MenuScreen.Home),
        MenuItemUi("MiLB", R.drawable.menu_milb, null, MenuScreen.MILB),
    )

    /**
     * The side menu: a rail that widens to the drawer while it holds focus. Choosing an entry
     * switches the hub's zone; Back and RIGHT hand focus to [contentFocus].
     */
    @Composable
    fun SideMenu(
        zone: ZoneType,
        onZoneSelected: (ZoneType) -> Unit,
        label: LabelText? = null,
        onProfile: () -> Unit = {},
        contentFocus: FocusRequester = FocusRequester.Default,
        menuFocus: FocusRequester = remember { FocusRequester() },
    ) {
        val expanded = remember { mutableStateOf(false) }
        val menuFocused = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableIntStateOf(zone.ordinal) }
        val focusedIndex = remember { mutableIntStateOf(zone.ordinal) }
        val select = remember(onZoneSelected) {
            TaggedLambda(onZoneSelected, menuFocus, selectedIndex, focusedIndex, 11)
        }
        BoxWithConstraints(Modifier.fillMaxHeight()) {
            DrawerContent(
                isCompact = expanded.value,
                railWidth = scaledDp(12f),
                drawerWidth = scaledDp(20f),
                horizontalPadding = if (expanded.value) scaledDp(260f) else scaledDp(88f),
                onToggle = { expanded.value = it },
                screen = MenuScreen.entries[zone.ordinal],
                onSelect = { contentFocus.requestFocus() },
                selectedState = menuFocused,
                itemHeight = scaledDp(32f),
                bottomInset = scaledDp(8f),
                verticalPadding = scaledDp(40f),
                iconOffset = scaledDp(24f),
                showSubtitle = label != null,
                label = label,
                trailingAction = onProfile,
                startAlignment = menuFocus,
                action = {},
                menuItems = menuItems,
                endAlignment = contentFocus,
                onItemClick = { item ->
                    focusedIndex.intValue = item.screen.ordinal
                    select.invoke(item.screen)
                },
            ).invoke(this)
        }
    }
}
