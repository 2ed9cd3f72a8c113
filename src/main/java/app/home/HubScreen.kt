package app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.legal.FavoritesViewModel
import app.legal.RosterTab
import app.prospects.ProspectsViewModel
import app.teams.TeamsScreen
import app.teams.TeamsViewModel
import app.content.ContentItem
import app.content.FocusHint
import app.watch.ui.WatchPanel
import app.watch.ui.WatchViewModel
import com.clerk.api.Clerk
import app.content.ItemOptions
import app.focus.SavedFocusState
import app.layout.Layouts
import app.menu.MenuState
import app.player.BackgroundPlayerController
import app.lazylist.ContentSections
import app.ui.scaledDp
import app.ui.theme.AppBackground
import kotlinx.coroutines.CoroutineScope

/** The width of My Favorites less its start padding. */
private val FAVORITES_WIDTH = 530.dp

/** The CMS component of the prospects rows. */
private const val PROSPECTS_COMPONENT = "cms.prospects"

/** Group key of the hub's rows inside its layout. */
private const val ROWS_KEY = 1_433_761_309

/**
 * The home hub: the side menu, header and featured panel of MenuAnimatedContent around the rows of
 * the zone that [home] holds, and the details of a held card. [isShown] is true while the hub is the
 * screen on show; [onPlay] plays a card (the item and its row), [onOpenProfile] opens the profile
 * and [onLeave] leaves the hub.
 */
@Composable
fun HubScreen(
    home: HubViewModel,
    viewModel: PlaybackViewModel,
    isShown: Boolean,
    onPlay: (Any?, Any?) -> Any?,
    onOpenProfile: () -> Any?,
    onLeave: () -> Any?,
) {
    val state by home.uiState.collectAsState()
    val sections by home.sections.collectAsState()
    val points by home.countFlow.collectAsState()
    val pointsLoading by home.loadingFlow.collectAsState()
    val headerFocus = remember { FocusRequester() }
    val featuredFocus = remember { FocusRequester() }
    val rowsGroupFocus = remember { FocusRequester() }
    val menuEntryFocus = remember { FocusRequester() }
    val contentFocus = remember { FocusRequester() }
    // These flags are held as Any?, the type the layout's state setters take. Readers count only
    // the value true as raised.
    val favoritesFlag = remember { mutableStateOf<Any?>(false) }
    val rowsFocusedState = remember { mutableStateOf<Any?>(false) }
    val expanded = remember { mutableStateOf<Any?>(false) }
    val hintVisible = remember { mutableStateOf<Any?>(false) }
    val scrimVisible = remember { mutableStateOf<Any?>(false) }
    val rowIndex = remember { mutableIntStateOf(0) }
    val itemIndex = remember { mutableIntStateOf(0) }
    val scrollIndex = remember { mutableIntStateOf(0) }
    val zoneLoading = remember { mutableStateOf(false) }
    val focusState = remember { mutableStateOf(SavedFocusState()) }
    val held = remember { mutableStateOf<Any?>(null) }
    // The watch panel of the program whose Details were chosen (app.watch.ui.WatchPanel).
    val watchItem = remember { mutableStateOf<ContentItem?>(null) }
    // This is written on every recomposition, so the held card always follows state.detailsItem
    // and any other write is overwritten on the next pass.
    held.value = state.detailsItem
    val focusedItem = remember { mutableStateOf<ContentItem?>(null) }
    val centreHandled = remember { mutableStateOf(false) }
    val centreCount = remember { mutableStateOf(0) }
    val opening = remember { mutableStateOf(false) }
    val longPressed = remember { mutableStateOf(false) }
    val centreKeys = DpadKeyHandler(
        isShown,
        state.detailsItem,
        state.playerControlsPending,
        state,
        { state.continueWatching?.let { onPlay(it, null) } },
        { home.showDetails(null) },
        opening,
        centreHandled,
        centreCount,
    )
    // Held OK repeats its key-down: a repeat opens the focused card's options; a short press plays it.
    LaunchedEffect(centreCount.value) {
        // This fires once centreCount reaches LONG_PRESS_COUNT during a press the rows took.
        // longPressed blocks a second opening and tells the release not to play.
        if (centreHandled.value && !longPressed.value && centreCount.value >= LONG_PRESS_COUNT) {
            longPressed.value = true
            focusedItem.value?.let { home.showDetails(it) }
        }
    }
    // The header chip raises favoritesFlag: it opens the favourites, the teams panel beside My Favorites.
    val favorites: FavoritesViewModel = hiltViewModel()
    val teams: TeamsViewModel = hiltViewModel()
    val favoritesState by favorites.uiState.collectAsState()
    val teamsState by teams.events.collectAsState()
    // Only the value true counts as open; false or null keep the favourites closed.
    val favoritesOpen = favoritesFlag.value == true
    val rosterFocus = remember { FocusRequester() }
    LaunchedEffect(favoritesOpen) {
        if (favoritesOpen) {
            favorites.open()
            teams.load()
            // Focus moves into My Favorites once it is laid out.
            withFrameNanos {}
            // requestFocus throws while the requester isn't attached; runCatching drops that and
            // focus stays where it is.
            runCatching { rosterFocus.requestFocus() }
        }
    }
    // Removing the focused card takes the focus with it; it then goes back into My Favorites.
    val restoreRosterFocus = remember { mutableStateOf(false) }
    LaunchedEffect(favoritesState.teamLoadingId, favoritesState.playerLoadingId) {
        // This runs only after a removal started here, and waits until both the team and player
        // loaders are idle before putting focus back.
        if (restoreRosterFocus.value && favoritesState.teamLoadingId == null && favoritesState.playerLoadingId == null) {
            restoreRosterFocus.value = false
            runCatching { rosterFocus.requestFocus() }
        }
    }
    // Closing returns focus to the header chip, the one that opened the favourites.
    val closeFavorites = {
        favoritesFlag.value = false
        runCatching { headerFocus.requestFocus() }
    }

    LaunchedEffect(isShown, block = effect(RefreshCoroutine(isShown, home, null)))
    // The effect is keyed on whether rows exist, not on their count, so rows growing doesn't
    // reload the zone.
    LaunchedEffect(state.selectedHub, sections.isNotEmpty()) {
        if (sections.isNotEmpty()) {
            effect(HomeZoneLoader(false, state, zoneLoading, contentFocus, rowIndex, itemIndex, null))(this)
        }
    }
    LaunchedEffect(state.contentFocusRestoreKey, block = effect(PageReloader(state, contentFocus, rowIndex, itemIndex, null)))

    // The background preview. Focus goes into the rows at the start and when they arrive; while the
    // hub is on show with rows it is active. Resting 2 s on a card of the rows raises the autoplay
    // flag, and the raised flag plays the first playable card behind the hub; leaving the rows for
    // the menu or the header, or the hub going inactive, lowers it.
    val player = viewModel.backgroundPlayer
    val menu = remember { mutableStateOf(MenuState(emptyList())) }
    // The menu state is rebuilt from the latest sections on every recomposition.
    menu.value = MenuState(sections)
    val cardCount = remember { mutableStateOf(0) }
    // This is the card total across all rows; the autoplay delay below restarts when it changes.
    cardCount.value = sections.sumOf { it.items.size }
    val hubActive = remember { mutableStateOf(false) }
    val autoplay = remember { mutableStateOf(false) }
    val rowsFocused = rowsFocusedState.value == true
    @Suppress("UNCHECKED_CAST")
    val restingOnRows = rowsFocusedState as MutableState<Boolean>
    LaunchedEffect(Unit, block = effect(ReleaseCoroutine(rowsGroupFocus, null)))
    LaunchedEffect(isShown, sections.isNotEmpty(), block = effect(FlagToggler(isShown, sections.isNotEmpty(), rowsGroupFocus, hubActive, null)))
    LaunchedEffect(hubActive.value, block = effect(ClearFlagCollector(hubActive, autoplay, null)))
    LaunchedEffect(rowsFocused, zoneLoading.value, block = effect(ResetFlagCollector(rowsFocused, zoneLoading.value, hubActive, autoplay, null)))
    // The delay restarts when the hub, the card count or the saved focus changes, so the wait
    // counts from the last move.
    LaunchedEffect(state.selectedHub, cardCount.value, focusState.value) { autoplayDelayJob(state, autoplay, cardCount, restingOnRows) }
    LaunchedEffect(autoplay.value, block = effect(ScreenLoader(autoplay.value, home, player, menu, null)))
    // Back on show, the preview plays again unless the user paused it.
    LaunchedEffect(Unit) { viewModel.resume() }

    val focusManager = LocalFocusManager.current
    // On the MiLB hub the prospects rows come from the prospects' view model, with their live counts.
    val prospects: ProspectsViewModel = hiltViewModel()
    val prospectsState by prospects.combinedFlow.collectAsState()
    // On the MiLB hub only, each prospects row is replaced by every section of the prospects view
    // model, under the same component. With no prospects sections the row disappears, and other
    // rows pass through unchanged.
    val shownSections = if (state.selectedHub != ZoneType.MILB) sections else sections.flatMap { row ->
        if (row.component != PROSPECTS_COMPONENT) listOf(row)
        else prospectsState.sections.map { app.section.Section(it.id, it.title, row.component, it.items) }
    }
    val rows = e0.c_2(ROWS_KEY, @Composable {
        // With a featured item the rows start below the featured panel; without it, UP from the top
        // row goes on to the header chip.
        val rowsTop = if (state.featuredItem != null) scaledDp(96f) else scaledDp(0f)
        // The preview handler gives centreKeys an event only while no OK press is being tracked;
        // once one is, centrePress below takes its repeats and release. Its result is cast to
        // Boolean.
        Box(
            Modifier
                .padding(top = rowsTop)
                .onPreviewKeyEvent { event -> !centreHandled.value && centreKeys(event) as Boolean }
                .onKeyEvent { event ->
                    if (event.key == Key.DirectionUp && event.type == KeyEventType.KeyDown && home.uiState.value.featuredItem == null &&
                        !focusManager.moveFocus(FocusDirection.Up)
                    ) {
                        // UP is consumed only if focus reaches the header chip; otherwise it
                        // passes on.
                        runCatching { headerFocus.requestFocus() }.isSuccess
                    } else {
                        false
                    }
                },
        ) {
        ContentSections(
            sections = shownSections,
            focusState = focusState.value,
            showHeaders = true,
            title = null,
            onItemFocused = { section, item, index ->
                focusState.value = SavedFocusState(section.id, item.id, index)
                focusedItem.value = item
            },
            onItemClick = { section, item -> onPlay(item, section) },
            onItemDetails = { home.showDetails(it) },
            onLoadMore = null,
            firstContentItemRequester = contentFocus,
            focusRequestId = state.contentFocusRestoreKey,
            resetFocusRequestId = 0,
            menuFocusRequester = menuEntryFocus,
            isActive = isShown,
            focusMenu = false,
        )
        }
    }, true)

    // An OK press taken in the rows keeps its repeats and its release, wherever focus goes meanwhile.
    val centrePress = Modifier.onPreviewKeyEvent { event ->
        centreHandled.value && event.isCentre() && when (event.type) {
            KeyEventType.KeyDown -> {
                // The result is ignored: every key-down of a press already taken is consumed here.
                centreKeys(event)
                true
            }
            else -> centreReleased(event, centreHandled, centreCount, longPressed) {
                // A short press plays whichever card is focused at release. opening is raised
                // first and handed to DpadKeyHandler.
                focusedItem.value?.let {
                    opening.value = true
                    onPlay(it, null)
                }
            }
        }
    }
    // The remote's play/pause key pauses and plays the preview.
    val playPause = Modifier.onKeyEvent { event ->
        if (event.key == Key.MediaPlayPause && event.type == KeyEventType.KeyDown) {
            // Only the key-down is consumed; the key-up passes on.
            player.togglePlayPause()
            true
        } else {
            false
        }
    }
    // Back closes the favourites.
    val closeOnBack = Modifier.onKeyEvent { event ->
        if (favoritesOpen && event.key == Key.Back && event.type == KeyEventType.KeyUp) {
            // This acts only while the favourites are open; otherwise Back passes on.
            closeFavorites()
            true
        } else {
            false
        }
    }
    // centrePress is a preview handler, so it sees OK before any child does. playPause and
    // closeOnBack run only when no focused child consumed the key.
    Box(Modifier.fillMaxSize().background(AppBackground).then(centrePress).then(playPause).then(closeOnBack)) {
        // Always visible; it only supplies the AnimatedVisibilityScope that MenuAnimatedContent is
        // invoked with.
        AnimatedVisibility(true) {
            MenuAnimatedContent(
                state,
                false,
                state.detailsItem,
                headerFocus,
                featuredFocus,
                rowsGroupFocus,
                { state.featuredItem?.let { onPlay(it, null) } },
                favoritesFlag,
                points,
                pointsLoading,
                true,
                false,
                menuEntryFocus,
                { zone: Any? ->
                    zoneLoading.value = false
                    // zoneLoading drops before the switch, which restarts the effects keyed on it.
                    // The cast fails for anything but a ZoneType.
                    home.selectZone(zone as ZoneType)
                },
                { open: Any? -> expanded.value = open },
                Layouts.menuItems,
                { onLeave() },
                {},
                { onOpenProfile() },
                rowsFocusedState,
                rows,
                contentFocus,
                expanded,
                rowIndex,
                itemIndex,
                scrollIndex,
                hintVisible,
                scrimVisible,
            ).invoke(this, currentComposer, 0)
        }
        // The dialog shows while a card is held; every close path clears it through
        // showDetails(null).
        AnimatedVisibility(held.value != null) {
            DialogAnimatedContent(
                held,
                { _: Any? -> home.showDetails(null) },
                { item: Any? ->
                    home.showDetails(null)
                    // The held card is cleared first, then the watch panel opens for it; the cast
                    // expects the dialog to pass a ContentItem.
                    watchItem.value = item as ContentItem
                },
                false,
                ItemOptions(),
                false,
                { home.showDetails(null) },
                { runCatching { contentFocus.requestFocus() } },
            ).invoke(this, currentComposer, 0)
        }
        // Focus stays in the favourites while they are open; Back closes them.
        Box(Modifier.fillMaxSize().focusProperties { exit = { if (favoritesFlag.value == true) FocusRequester.Cancel else FocusRequester.Default } }.focusGroup()) {
        // My Favorites' cards sit right of the teams panel: the group starts where the panel's
        // padding ends, so D-pad moves between the two find it.
        AnimatedVisibility(
            favoritesOpen,
            Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(FAVORITES_WIDTH).focusRequester(rosterFocus).focusGroup(),
        ) {
            // The section passed here is empty; the teams and players come from favoritesState.
            ItemAnimatedContent(
                true,
                app.content.Section("favorites", emptyList()),
                null,
                null,
                favoritesState.selectedTab,
                favoritesState.teams,
                favoritesState.players,
                favoritesState.isLoading,
                favoritesState.teamLoadingId,
                favoritesState.playerLoadingId,
                { teamId: String ->
                    restoreRosterFocus.value = true
                    // The flag is raised before the removal, so the effect above returns focus
                    // once both loading ids clear; player removal does the same.
                    favorites.removeTeam(teamId)
                },
                { playerId: String ->
                    restoreRosterFocus.value = true
                    favorites.removePlayer(playerId)
                },
                { tab: RosterTab -> favorites.selectTab(tab) },
                { closeFavorites() },
                { favorites.open() },
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                null,
                null,
                {},
                {},
                {},
                {},
            ).invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(favoritesOpen) {
            // The teams panel opens and closes with My Favorites, and actions that need a profile
            // open it through onOpenProfile.
            TeamsScreen(teamsState) { action -> teams.onAction(action) { onOpenProfile() } }
        }
        }
        // Drawn last, the watch panel sits above everything else; closing it sends focus back to
        // the first card.
        watchItem.value?.let { program -> WatchPanelHost(program, { watchItem.value = null; runCatching { contentFocus.requestFocus() } }, onPlay, onOpenProfile) }
    }
}

/**
 * The details of [item], the card held in [state], in CallbackAction's form: the watch panel over the
 * hub; closing it clears the held card and its play buttons go through [onPlay]. [player], [isShown]
 * and [changed] come with the caller's shape and are not read.
 */
@Composable
fun HubScreen(
    home: HubViewModel,
    player: BackgroundPlayerController,
    onPlay: (Any?, Any?) -> Any?,
    state: MutableState<*>,
    item: ContentItem,
    isShown: Boolean,
    changed: Int,
) {
    // Closing clears the held card; the sign-in callback does nothing here.
    WatchPanelHost(item, { home.showDetails(null) }, onPlay) {}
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

/** Key-downs of OK, counting its repeats, that make a long press. */
private const val LONG_PRESS_COUNT = 2

private fun KeyEvent.isCentre() = key == Key.DirectionCenter || key == Key.Enter || key == Key.NumPadEnter

/** The release of an OK press that [DpadKeyHandler] took: a short one runs [onClick]. */
private fun centreReleased(
    event: KeyEvent,
    handled: MutableState<Boolean>,
    count: MutableState<Int>,
    longPressed: MutableState<Boolean>,
    onClick: () -> Unit,
): Boolean {
    // Only the key-up of an OK press that DpadKeyHandler took is handled; anything else passes on.
    if (event.type != KeyEventType.KeyUp || !event.isCentre() || !handled.value) return false
    // This is read before the reset below clears longPressed.
    val short = !longPressed.value
    handled.value = false
    count.value = 0
    longPressed.value = false
    // onClick runs after the reset, so the next press starts from a count of zero.
    if (short) onClick()
    return true
}

/** A coroutine body of this package, typed as Compose's effects take it. */
@Suppress("UNCHECKED_CAST")
private fun effect(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit

/**
 * The watch panel of [program] at the hub's right edge: Jump to Live and Start from Beginning play it
 * ([onPlay]), the follow buttons of a signed-out viewer open the profile ([signIn]); Back closes it
 * ([onClose]).
 */
@Composable
private fun WatchPanelHost(program: ContentItem, onClose: () -> Unit, onPlay: (Any?, Any?) -> Any?, signIn: () -> Any?) {
    val watch = hiltViewModel<WatchViewModel>()
    val user by Clerk.userFlow.collectAsState()
    // Follows reload only when a different programme is shown.
    LaunchedEffect(program.id) { watch.loadFollows(program) }
    Box(
        Modifier.fillMaxSize().onPreviewKeyEvent { event ->
            if (event.key == Key.Back && event.type == KeyEventType.KeyUp) onClose()
            // Back is consumed on both down and up so nothing below sees it; only the up closes
            // the panel.
            event.key == Key.Back
        },
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The panel closes before playback starts. The trailing Unit types the lambda as () ->
        // Unit for WatchPanel.
        val play = { onClose(); onPlay(program, null); Unit }
        WatchPanel(
            program = program,
            onWatchNow = play,
            onStartOver = play,
            isSignedIn = user != null,
            focusHint = FocusHint.Default,
            savingEnabled = true,
            onSignInRequired = { onClose(); signIn() },
            viewModel = watch,
        )
    }
}
