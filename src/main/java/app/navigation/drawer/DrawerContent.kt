/*
 * Draws the side navigation drawer inside a box, with a header holding an avatar and title at the
 * top, a logo at the bottom, and a vertical column of menu rows between them. DrawerContent holds
 * every size, callback and focus requester as constructor values, and its invoke builds the tree
 * on each composition. When focus enters or leaves the drawer box, SwitchStateHandler in mode 0
 * copies hasFocus into selectedState and then calls onToggle. Focus moves down from the header to
 * the first row and back up again, stops at the last row, and leaves any row sideways through
 * endAlignment.
 */
package app.navigation.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.content.MenuUser
import app.navigation.menu.DrawerMenuItem
import app.navigation.MenuScreen
import app.ui.common.DrawerHeader
import app.ui.scaledDp
import app.ui.scaledDp as scaledSpace
import app.ui.components.VerticalSpacer
import app.ui.theme.MenuItemTint

/**
 * Stores only its constructor values. The Compose state and focus requesters it uses are created
 * with remember inside invoke, so they live with the composition and not with the instance.
 * isCompact switches the header title, logo, menu alignment, row spacing and row alpha between two
 * layouts.
 */
class DrawerContent(
    val isCompact: Boolean,
    val railWidth: Dp,
    val drawerWidth: Dp,
    val horizontalPadding: Dp,
    val onToggle: (Boolean) -> Unit,
    val screen: MenuScreen,
    val onSelect: () -> Unit,
    val selectedState: MutableState<Boolean>,
    val itemHeight: Dp,
    val bottomInset: Dp,
    val verticalPadding: Dp,
    val iconOffset: Dp,
    val showSubtitle: Boolean,
    val label: MenuUser?,
    val trailingAction: () -> Unit,
    val startAlignment: FocusRequester,
    action: () -> Unit,
    val menuItems: List<MenuItemUi>,
    val endAlignment: FocusRequester,
    val onItemClick: (MenuItemUi) -> Unit
) {

    /**
     * Must run inside composable code. The scope argument is not read, and everything comes from
     * constructor values.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // These local requesters link the header and the first row: the header's down target is
        // firstItemFocusRequester, and the first row's up target is headerFocusRequester.
        val headerFocusRequester = remember { FocusRequester() }
        val firstItemFocusRequester = remember { FocusRequester() }
        val extraFocusRequester = remember { FocusRequester() }
        val focusedState = remember { mutableStateOf(false) }
        // This is the gap between menu rows, passed to spacedBy below. It is railWidth when
        // compact and drawerWidth otherwise.
        val itemSpacing = if (isCompact) railWidth else drawerWidth

        // focusGroup makes onFocusChanged report hasFocus for the whole drawer. Moving between
        // rows keeps it true and leaving flips it false, and the handler writes that into
        // selectedState before calling onToggle. Because remember is keyed on onToggle, the
        // handler is rebuilt only when that callback changes.
        Box(
            modifier = Modifier
                .width(horizontalPadding)
                .fillMaxHeight()
                .focusGroup()
                .onFocusChanged(remember(onToggle) { SwitchStateHandler(onToggle, selectedState, 0) })
                .onKeyEvent { event ->
                    if (event.key == Key.Back && event.type == KeyEventType.KeyUp) {
                        // Back is handled only on KeyUp. The matching KeyDown falls through to
                        // false and keeps propagating.
                        onSelect()
                        true
                    } else {
                        // Every other key is left unconsumed, so parents and focus navigation
                        // still receive it.
                        false
                    }
                }
        ) {
            // The compact layout shifts the header left by bottomInset. For example, itemHeight
            // 56dp and bottomInset 8dp give a 48dp start padding, while the other layout uses the
            // full itemHeight.
            val headerStart = if (isCompact) itemHeight - bottomInset else itemHeight
            Box(modifier = Modifier.align(Alignment.TopStart).padding(start = headerStart, top = verticalPadding)) {
                // Falls back from the display name to the user name, and shows a fixed text when no label is set
                val title = if (isCompact) {
                    // With showSubtitle on, a null label or two blank names yield an empty title.
                    // The fixed resource text appears only when showSubtitle is false, whatever
                    // the label holds. The non-compact layout always gets an empty title.
                    if (showSubtitle) {
                        label?.displayName?.takeUnless { it.isBlank() }
                            ?: label?.userName?.takeUnless { it.isBlank() }
                            ?: ""
                    } else {
                        stringResource(2131886408)
                    }
                } else {
                    ""
                }
                // The avatar URL is passed only when showSubtitle is on and a label exists;
                // otherwise DrawerHeader receives null.
                val imageUrl = if (showSubtitle && label != null) label.imageUrl else null
                DrawerHeader(
                    imageUrl,
                    title,
                    trailingAction,
                    Modifier
                        .focusRequester(headerFocusRequester)
                        .focusProperties { down = firstItemFocusRequester }
                )
            }

            // The compact branch draws a 124x36 logo at 70% alpha, placed at the bottom start. The
            // other branch centres a 24x24 image. All sizes pass through scaledDp.
            if (isCompact) {
                Column(
                    modifier = Modifier.align(Alignment.BottomStart).padding(start = itemHeight, bottom = verticalPadding),
                    verticalArrangement = Arrangement.spacedBy(scaledDp(10f)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    VerticalSpacer(height = scaledSpace(18f))
                    Image(
                        painter = painterResource(2131230823),
                        contentDescription = null,
                        modifier = Modifier.width(scaledDp(124f)).height(scaledDp(36f)),
                        alpha = 0.7f
                    )
                }
            } else {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = verticalPadding),
                    verticalArrangement = Arrangement.spacedBy(scaledDp(8f)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    VerticalSpacer(height = scaledSpace(13f))
                    Image(
                        painter = painterResource(2131231219),
                        contentDescription = null,
                        modifier = Modifier.width(scaledDp(24f)).height(scaledDp(24f))
                    )
                }
            }

            // Compact rows are offset by iconOffset and aligned to the centre start. Otherwise the
            // column fills the width and centres its rows. Both variants keep the vertical padding
            // and fill the height.
            val menuModifier = if (isCompact) {
                Modifier
                    .padding(start = iconOffset, top = verticalPadding, bottom = verticalPadding)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
            } else {
                Modifier
                    .padding(top = verticalPadding, bottom = verticalPadding)
                    .fillMaxHeight()
                    .fillMaxWidth(1f)
                    .align(Alignment.Center)
            }
            // spacedBy with CenterVertically centres the whole group of rows vertically, with
            // itemSpacing between neighbours.
            Column(
                modifier = menuModifier,
                verticalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.CenterVertically),
                horizontalAlignment = if (isCompact) Alignment.Start else Alignment.CenterHorizontally
            ) {
                // A row counts as selected when its screen equals the current screen, so several
                // rows can be selected if MenuItemUi entries share a screen.
                menuItems.forEachIndexed { index, item ->
                    val selected = item.screen == screen
                    val activeIcon = item.activeIconRes
                    // The active icon is used only for a selected row that has a non-null
                    // activeIconRes. The icon choice below relies on this, so activeIcon!! always
                    // has a value there.
                    val useActiveIcon = selected && activeIcon != null
                    val isLast = index == menuItems.lastIndex
                    // startAlignment is attached to the selected row so outside code can move
                    // focus straight to it. The first row always carries firstItemFocusRequester,
                    // and when it is also selected both requesters are chained on the same
                    // modifier.
                    val itemModifier = if (index == 0 && selected) {
                        Modifier.focusRequester(firstItemFocusRequester).focusRequester(startAlignment)
                    } else if (index == 0) {
                        Modifier.focusRequester(firstItemFocusRequester)
                    } else if (selected) {
                        Modifier.focusRequester(startAlignment)
                    } else {
                        Modifier
                    }
                    // The last item keeps focus from moving further down
                    val downFocus = if (!isLast) FocusRequester.Default else FocusRequester.Cancel
                    // Only the first row points up to the header; the other rows keep default up
                    // navigation.
                    val upFocus = if (index == 0) headerFocusRequester else FocusRequester.Default
                    val icon = if (useActiveIcon) activeIcon!! else item.iconRes
                    // Rows get alpha 1 in compact mode and 0 otherwise. isCompact is also passed
                    // twice, as two separate arguments of DrawerMenuItem.
                    val alpha = if (isCompact) 1f else 0f
                    DrawerMenuItem(
                        item.title,
                        icon,
                        isCompact,
                        alpha,
                        isCompact,
                        MenuItemTint,
                        selected,
                        useActiveIcon,
                        itemModifier.focusProperties {
                            // Every row sends end-direction focus to endAlignment, out of the
                            // drawer towards whichever component owns that requester.
                            end = endAlignment
                            up = upFocus
                            down = downFocus
                        },
                        { onItemClick(item) }
                    )
                }
            }
        }
    }
}
