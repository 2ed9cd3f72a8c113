package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.focus.SavedFocusState
import app.layout.Layouts
import app.lazylist.ContentSections
import app.ui.theme.AppBackground
import kotlinx.coroutines.CoroutineScope

/**
 * The home hub: the side menu beside the rows of the zone that [home] holds. [screen] is true while
 * the hub is the screen on show; [syncer] plays a card (the item and its row), [primaryAction]
 * opens the profile and [secondaryAction] leaves the hub.
 */
@Composable
fun HubScreen(
    home: ChannelListContext,
    viewModel: PlaybackViewModel,
    screen: Boolean,
    syncer: (Any?, Any?) -> Any?,
    primaryAction: () -> Any?,
    secondaryAction: () -> Any?,
) {
    val state by home.uiState.collectAsState()
    val sections by home.sections.collectAsState()
    val menuFocus = remember { FocusRequester() }
    val contentFocus = remember { FocusRequester() }
    val rowIndex = remember { mutableIntStateOf(0) }
    val itemIndex = remember { mutableIntStateOf(0) }
    val zoneLoading = remember { mutableStateOf(false) }
    val focusState = remember { mutableStateOf(SavedFocusState()) }

    LaunchedEffect(screen, block = effect(RefreshCoroutine(screen, home, null)))
    LaunchedEffect(state.selectedHub, sections.isNotEmpty()) {
        if (sections.isNotEmpty()) {
            effect(HomeZoneLoader(false, state, zoneLoading, contentFocus, rowIndex, itemIndex, null))(this)
        }
    }
    LaunchedEffect(state.contentFocusRestoreKey, block = effect(PageReloader(state, contentFocus, rowIndex, itemIndex, null)))

    Row(Modifier.fillMaxSize().background(AppBackground)) {
        Layouts.SideMenu(
            state.selectedHub,
            onZoneSelected = {
                zoneLoading.value = false
                home.selectZone(it)
            },
            onProfile = { primaryAction() },
            contentFocus = contentFocus,
            menuFocus = menuFocus,
        )
        Box(Modifier.fillMaxSize()) {
            ContentSections(
                sections = sections,
                focusState = focusState.value,
                showHeaders = true,
                title = null,
                onItemFocused = { section, item, index -> focusState.value = SavedFocusState(section.id, item.id, index) },
                onItemClick = { section, item -> syncer(item, section) },
                onItemDetails = { home.showDetails(it) },
                onLoadMore = null,
                firstContentItemRequester = contentFocus,
                focusRequestId = state.contentFocusRestoreKey,
                resetFocusRequestId = 0,
                menuFocusRequester = menuFocus,
                isActive = screen,
                focusMenu = false,
            )
        }
    }
}

/**
 * After a zone is chosen or the rows come back: with [reset] the row and card positions go back to
 * the first, and with [requestFocus] focus moves to [requester]. The requester may not be attached
 * yet while the rows load; focus then stays where it is.
 */
fun updateCounters(
    requester: FocusRequester,
    rowIndex: MutableIntState,
    itemIndex: MutableIntState,
    reset: Boolean,
    requestFocus: Boolean,
) {
    if (reset) {
        rowIndex.intValue = 0
        itemIndex.intValue = 0
    }
    if (requestFocus) runCatching { requester.requestFocus() }
}

/** A coroutine body of this package, typed as Compose's effects take it. */
@Suppress("UNCHECKED_CAST")
private fun effect(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit
