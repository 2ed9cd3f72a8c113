package app.player

import analytics.events.CrowdChatViewed
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.content.ContentItem
import androidx.compose.runtime.snapshots.SnapshotStateList
import B.TaggedLambda
import epg.model.EpgRepository
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A long-press scrub is a pending seek. */
typealias ScrubState = SeekState

/** The player's playing, buffering and ended flags. */
internal typealias PlaybackStatus = PlaybackSessionState

/** The seek bar thumb's diameter. */
val SeekThumbSize: Dp = 14.dp

/**
 * A seek being chosen with the remote: while [isActive], the target is [offset] seconds, moving in
 * [direction] (-1, 0 or 1) at [flags] times normal speed (0, 2, 4, 8 or 16).
 */
data class SeekState(
    val isActive: Boolean = false,
    val offset: Double = 0.0,
    val direction: Int = 0,
    val flags: Int = 0,
)

/** What the seek bar shows, polled from the player (BarStateUpdater); times in seconds. */
data class ControlsState(
    val isLive: Boolean = false,
    val isPlaying: Boolean = false,
    val currentSeconds: Double = 0.0,
    val durationSeconds: Double = 0.0,
    val hasProgramWindow: Boolean = false,
    val liveEdgeFraction: Float? = null,
    val isLiveNoEndTime: Boolean = false,
    val programDurationSec: Double? = null,
)

/** The programme's start and end, in epoch milliseconds, when both are known and in order. */
fun programWindowMs(item: ContentItem?): Pair<Long, Long>? {
    /**
     * Null when either time is missing, or when the end is not after the start: equal times give
     * no window.
     */
    val start = item?.startTime ?: return null
    val end = item.endTime ?: return null
    return if (end > start) start to end else null
}

/** A live programme or channel without an end time: its bar runs to the live edge. */
fun isLiveNoEndTime(item: ContentItem?): Boolean =
    item != null && (item.isLive || item.isChannel) && item.endTime == null

/** Seconds as "m:ss", or "h:mm:ss" from an hour. */
fun formatTime(seconds: Double): String {
    // Negative input counts as zero and fractions of a second are dropped, e.g. 3725.9 gives 1 h,
    // 2 m, 5 s, so "1:02:05", and 59.9 gives "0:59".
    val total = seconds.coerceAtLeast(0.0).toLong()
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/**
 * (Re)starts the timer that hides the controls (ControlsHideJob), unless they are to stay
 * ([keepVisible]) or a seek is being chosen.
 */
fun startJob(
    keepVisible: Boolean,
    scope: CoroutineScope,
    showControls: MutableState<Boolean>,
    autoHideJob: MutableState<Job?>,
    seek: MutableState<SeekState>,
) {
    // The old timer is cancelled first so that at most one hide timer runs from this state.
    autoHideJob.value?.cancel()
    autoHideJob.value = null
    // With keepVisible or an active seek there is no timer, so the controls stay until something
    // else hides them.
    if (keepVisible || seek.value.isActive) return
    autoHideJob.value = scope.launch { ControlsHideJob(showControls) }
}

/**
 * Shows the controls; unless they are to stay ([keepVisible]) or are pressed or focused, ControlsHideJob
 * hides them again.
 */
fun showControlsTemporarily(
    keepVisible: Boolean,
    scope: CoroutineScope,
    controlsVisible: MutableState<Boolean>,
    pressed: MutableState<Boolean>,
    focused: MutableState<Boolean>,
) {
    controlsVisible.value = true
    // Each call launches its own ControlsHideJob; nothing here tracks or cancels it.
    if (!keepVisible && !pressed.value && !focused.value) scope.launch { ControlsHideJob(controlsVisible) }
}

/** Drops the seek being chosen and stops its scrub job. */
fun cancelPending(pendingSeek: MutableState<SeekState>, pendingJob: MutableState<Job?>) {
    // The job is cancelled before the seek is reset, so it is no longer meant to move a seek that
    // has just been cleared.
    pendingJob.value?.cancel()
    pendingJob.value = null
    pendingSeek.value = SeekState()
}

/** (Re)starts the scrub job (PlaybackProgressJob) that moves the pending seek on. */
fun restartAuto(
    coroutineScope: CoroutineScope,
    pendingJob: MutableState<Job?>,
    onSeekTo: (Double) -> Unit,
    onTogglePlayPause: () -> Unit,
    pendingSeek: MutableState<SeekState>,
    duration: State<PlayerOverlayUiState>,
    positionMs: MutableState<Double?>,
    controlsVisible: Boolean,
    controlsShown: MutableState<Boolean>,
    uiState: MutableState<Job?>,
) {
    // Cancelling first keeps one scrub job moving the pending seek at a time.
    pendingJob.value?.cancel()
    pendingJob.value = coroutineScope.launch {
        PlaybackProgressJob(
            onSeekTo, onTogglePlayPause, pendingSeek, duration, positionMs, controlsVisible, coroutineScope,
            controlsShown, uiState,
        )
    }
}

/** The furthest a seek may go, in seconds: the live edge, or the end. */
fun computeProgressFraction(state: State<PlayerOverlayUiState>): Double =
    state.value.durationSec * (state.value.liveEdgeFraction ?: 1f)

fun setFocusedIconIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

/** The value of a Boolean state. */
fun getBoolean(state: MutableState<*>): Boolean = state.value as Boolean

fun setIntValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * The cast is unchecked: body must already be a suspend block on a CoroutineScope, as
 * LaunchedEffect calls it.
 */
@Suppress("UNCHECKED_CAST")
private fun effect(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit

/**
 * The full-screen player for [contentItem] (or the item [onPlaybackAdvanced]'s view model holds):
 * [castController] plays it; the remote's keys go to PlayerKeyHandler; the controls (title, top
 * icons, seek bar) hide after ControlsHideJob's delay. [onBack] leaves the player once the controls
 * are hidden; [onPlaybackReady] hears of the item once it plays; a new [controlsInvocationToken]
 * shows the controls and is acknowledged through [onSurfaceInput].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerScreen(
    title: String,
    contentItem: ContentItem?,
    onBack: () -> Unit,
    onPlaybackReady: (Any?) -> Unit,
    onAddToList: () -> Unit,
    controlsInvocationToken: Int,
    onSurfaceInput: () -> Unit,
    castController: PlayerController,
    isCastConnected: Boolean,
    onNavigateHome: () -> Unit,
    pipMode: Boolean,
    onPlaybackAdvanced: PlayerViewModel?,
) {
    // A view model passed in wins; hiltViewModel is used only when none is given.
    val viewModel = onPlaybackAdvanced ?: hiltViewModel<PlayerViewModel>()
    val item by viewModel.item.collectAsState()
    val isLoggedIn by viewModel.isLoggedIn.collectAsState()
    val session by castController.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()

    val asset = remember { mutableStateOf<ContentItem?>(null) }
    // Reassigned on every recomposition, so effects keyed elsewhere read the current item: the
    // view model's, else the argument.
    asset.value = item ?: contentItem
    val controls = remember { mutableStateOf(ControlsState()) }
    val controlsShown = remember { mutableStateOf(true) }
    val autoHideJob = remember { mutableStateOf<Job?>(null) }
    val pendingSeek = remember { mutableStateOf(SeekState()) }
    val pendingJob = remember { mutableStateOf<Job?>(null) }
    val pendingPosition = remember { mutableStateOf<Double?>(null) }
    val controlsPosition = remember { mutableStateOf(ControlsPosition.BOTTOM_CONTROLS) }
    val leftPressTime = remember { mutableStateOf(0L) }
    val rightPressTime = remember { mutableStateOf(0L) }
    val seekDirection = remember { mutableIntStateOf(0) }
    val seekCount = remember { mutableIntStateOf(0) }
    val focusedIconIndex = remember { mutableIntStateOf(0) }
    // One requester per top-icon slot: 0 restart, 1 jump to live, 2 chat, 4 favourites;
    // PlayerOverlay never draws slot 3.
    val iconFocusRequesters = remember { List(5) { FocusRequester() } }
    val rootFocus = remember { FocusRequester() }
    val playerFocus = remember { FocusRequester() }
    val progressFocus = remember { FocusRequester() }
    // Set when a Back press went down unhandled, so its release leaves the player.
    val backPressed = remember { mutableStateOf(false) }
    // Remembered without a key, so playback is reported once for the life of the screen, not once
    // per item.
    val reported = remember { mutableStateOf(false) }
    val showJumpToLive = remember { mutableStateOf(false) }
    val panel = remember { mutableStateOf(ChatPanelState.CLOSED) }
    val panelCloses = remember { mutableIntStateOf(0) }
    // The crowd-chat panel is viewed for the game on show.
    LaunchedEffect(panel.value) {
        val game = asset.value
        // Tracked each time the panel switches to crowd chat; missing team ids and names are sent
        // as empty strings.
        if (panel.value == ChatPanelState.CROWD_CHAT && game != null) {
            viewModel.analyticsTracker.track(
                CrowdChatViewed(game.id, game.homeTeamId?.toString().orEmpty(), game.homeTeamShortName.orEmpty(), game.awayTeamShortName.orEmpty(), game.awayTeamId?.toString().orEmpty()),
            )
        }
    }
    // The channel guide: shown by DOWN on the seek bar; choosing a channel or leaving it closes it
    // (each close counted) and focus goes back to the picture.
    val guideShown = remember { mutableStateOf(false) }
    val guideFocus = remember { FocusRequester() }
    val guideCloses = remember { mutableIntStateOf(0) }
    // Each close is counted and focus returns to the picture, so the remote's keys reach the
    // player again.
    val closeGuide = {
        guideShown.value = false
        guideCloses.intValue++
        playerFocus.requestFocus()
    }
    LaunchedEffect(guideShown.value) {
        if (guideShown.value) {
            // Guide data is loaded again each time the guide opens.
            viewModel.loadGuide()
            viewModel.epg.load()
        }
    }
    val nextUp by viewModel.nextUp.collectAsState()
    // Rewritten on every recomposition so PlaybackStartContinuation reads the latest session, not
    // the first.
    val sessionState = remember { mutableStateOf<Any?>(session) }.apply { value = session }
    // Keyed on the item's id, so the flag starts false again for each new item.
    val levelLoadStarted = remember(asset.value?.id) { mutableStateOf(false) }

    val bar = controls.value
    // Rebuilt on every recomposition; the title falls back to the title argument while no item is
    // known.
    val overlay = PlayerOverlayUiState(
        title = asset.value?.title ?: title,
        isLoading = session.isBuffering,
        isPlaying = bar.isPlaying,
        currentTimeSec = bar.currentSeconds,
        durationSec = bar.durationSeconds,
        hasDvrWindow = bar.hasProgramWindow,
        liveEdgeFraction = bar.liveEdgeFraction,
        content = asset.value,
        isAuthenticated = isLoggedIn,
        isLiveNoEndTime = bar.isLiveNoEndTime,
        programDurationSec = bar.programDurationSec,
    )
    // Holds the latest overlay, so callbacks made earlier compute seek differences from the
    // current time.
    val overlayState = remember { mutableStateOf(overlay) }.apply { value = overlay }

    LaunchedEffect(asset.value?.id) {
        // Nothing is loaded until there is an item; a new id restarts the load.
        if (asset.value != null) updateVideoDataSuspend(this, viewModel, true, castController, {}, asset)
    }
    // A new controller or item restarts the bar's polling; the old run is cancelled with its
    // effect.
    LaunchedEffect(castController, asset.value?.id) { BarStateUpdater(castController, asset.value, controls).run() }
    val playing = remember { mutableStateOf(false) }
    LaunchedEffect(castController) { PlaybackStateCollector(castController, playing).run() }
    LaunchedEffect(playing.value) {
        // The reported flag makes the unmute and onPlaybackReady run once, on the first change to
        // playing.
        if (playing.value && !reported.value) {
            reported.value = true
            effect(UnmutePlayerContinuation(castController, null))(this)
            onPlaybackReady(asset.value)
        }
    }
    // At the end of an item: what plays next, or the item is marked watched.
    LaunchedEffect(session, block = effect(PlaybackStartContinuation(viewModel, sessionState, asset, levelLoadStarted, null)))
    LaunchedEffect(Unit) { playerFocus.requestFocus() }
    // The hide timer runs while the controls show and no seek is being chosen.
    LaunchedEffect(
        pendingSeek.value.isActive,
        controlsShown.value,
        block = effect(AutoHideSyncJob(false, pendingSeek, autoHideJob, controlsShown, scope, null)),
    )
    // "Jump to Live" shows once playback is more than 8 s behind the live edge and stays while more
    // than 3 s behind.
    val behindLive = overlay.durationSec * (overlay.liveEdgeFraction ?: 1f) - overlay.currentTimeSec
    // Keyed on the two threshold tests, not on the gap, so the job reruns only when 3 s or 8 s is
    // crossed, not on every time update.
    LaunchedEffect(
        overlay.hasDvrWindow,
        controlsShown.value,
        behindLive > 3.0,
        behindLive > 8.0,
        block = effect(JumpToLiveVisibilityJob(overlay.hasDvrWindow, false, overlay.durationSec, behindLive, controlsShown, showJumpToLive, null)),
    )
    // Slot 1 (jump to live) is reachable only while that icon shows.
    val visibleIcons = if (showJumpToLive.value) setOf(0, 1, 2, 4) else setOf(0, 2, 4)
    // Controls that show move focus to where they were left: the seek bar, or the focused top icon.
    LaunchedEffect(controlsShown.value) {
        ControlsFocusRestoreJob(progressFocus, visibleIcons, iconFocusRequesters, controlsShown, controlsPosition, focusedIconIndex)
    }
    LaunchedEffect(controlsInvocationToken) {
        // Token 0 is ignored; each new positive token shows the controls, restarts the hide timer
        // and is acknowledged.
        if (controlsInvocationToken > 0) {
            controlsShown.value = true
            startJob(false, scope, controlsShown, autoHideJob, pendingSeek)
            onSurfaceInput()
        }
    }
    // Reruns on every time update and on every change of the pending position.
    LaunchedEffect(overlay.currentTimeSec, pendingPosition.value) { SeekDebounceJob(overlay, pendingPosition) }
    // Hidden controls hand focus back to the picture, so the remote's keys still reach the player.
    LaunchedEffect(
        controlsShown.value,
        block = effect(
            ControlsVisibilityContinuation({ visible: Any? -> if (visible == false && !guideShown.value) playerFocus.requestFocus() }, controlsShown, controlsPosition, focusedIconIndex, null),
        ),
    )
    // Leaving the screen, or a new controller, pauses the player; it is not released here.
    DisposableEffect(castController) { onDispose { castController.pause() } }

    // The player seeks by a difference, so the target is taken from the bar's time line and the
    // current time subtracted.
    val restart = OverlayActionLambda(
        { target: Any? -> castController.seekBy(target as Double - overlayState.value.currentTimeSec) },
        { castController.togglePlayPause() }, progressFocus, overlayState, controlsPosition, false, scope, controlsShown,
        autoHideJob, pendingSeek,
    )
    val jumpToLive = BottomControlsLambda(
        overlay.durationSec, overlay, { target: Any? -> castController.seekBy(target as Double - overlayState.value.currentTimeSec) },
        { castController.togglePlayPause() }, progressFocus, overlayState, controlsPosition, false, scope, controlsShown,
        autoHideJob, pendingSeek,
    )
    val keyHandler = PlayerKeyHandler(
        visibleIconSlots = visibleIcons,
        onTogglePlayPause = { castController.togglePlayPause() },
        onSeekBy = { castController.seekBy(it) },
        seekEnabled = true,
        onNavigateToChannels = { guideShown.value = true },
        // The panels these open (OverlayPanelHost) belong to the in-player panels.
        onFavoritesIconClicked = { panel.value = ChatPanelState.FAVORITES },
        onChatIconClicked = { panel.value = ChatPanelState.CROWD_CHAT },
        onRewindIconClicked = { restart() },
        onJumpToLiveIconClicked = { jumpToLive() },
        canJumpToLive = bar.isLive,
        controlsLocked = false,
        showSignInOverlay = false,
        onSignInClick = onAddToList,
        progressFocusRequester = progressFocus,
        seekState = overlay,
        pendingSeek = pendingSeek,
        pendingJob = pendingJob,
        // Seek targets are on the bar's time line; the player moves by the difference.
        onSeekTo = { target -> castController.seekBy(target - overlayState.value.currentTimeSec) },
        durationMs = overlayState,
        positionMs = pendingPosition,
        controlsVisible = false,
        coroutineScope = scope,
        controlsShown = controlsShown,
        uiState = autoHideJob,
        controlsPosition = controlsPosition,
        leftPressTime = leftPressTime,
        rightPressTime = rightPressTime,
        seekDirection = seekDirection,
        seekCount = seekCount,
        focusedIconIndex = focusedIconIndex,
        iconFocusRequesters = iconFocusRequesters,
        rootFocusRequester = rootFocus,
        playerFocusRequester = playerFocus,
    )

    // A preview handler sees each key before the focused child does, so this box decides first who
    // gets it.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .onPreviewKeyEvent { event ->
                // An open side panel takes the keys.
                if (panel.value != ChatPanelState.CLOSED) return@onPreviewKeyEvent false
                // The guide takes the keys while it shows; Back closes it.
                if (guideShown.value) {
                    // Back closes the guide on release; its press is consumed too, so it never
                    // reaches the key handler.
                    if (event.key == Key.Back && event.type == KeyEventType.KeyUp) closeGuide()
                    // Keys other than Back go on to the guide.
                    return@onPreviewKeyEvent event.key == Key.Back
                }
                val handled = keyHandler(event)
                // Back the handler leaves (controls hidden) leaves the player when it is released.
                if (event.key == Key.Back) {
                    // Recorded on the press: Back leaves the player only if the handler did not
                    // use that press, so a Back that hid the controls does not also leave.
                    if (event.type == KeyEventType.KeyDown) backPressed.value = !handled
                    if (event.type == KeyEventType.KeyUp && backPressed.value) {
                        backPressed.value = false
                        onBack()
                        return@onPreviewKeyEvent true
                    }
                }
                handled
            }
            .focusRequester(rootFocus),
    ) {
        // The picture holds focus while the controls are hidden.
        Box(Modifier.fillMaxSize().focusRequester(playerFocus).focusable())
        // The controls stay laid out while hidden, so focus can move to them the moment they show;
        // picture-in-picture leaves them out.
        val controlsAlpha = animateFloatAsState(if (controlsShown.value) 1f else 0f, label = "controlsAlpha")
        // Picture-in-picture removes the controls; otherwise they are only faded by controlsAlpha.
        AnimatedVisibility(
            !pipMode,
            Modifier.graphicsLayer(AlphaLayerBlock(controlsAlpha, 0) as GraphicsLayerScope.() -> Unit),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PlayerOverlayContent(
                overlay, progressFocus, iconFocusRequesters, {}, {}, false, 0f, controlsShown.value,
                showJumpToLive.value, { castController.togglePlayPause() }, { castController.togglePlayPause() },
                remember(session) { mutableStateOf(session) }, seekDirection, pendingPosition, controlsPosition,
                remember { mutableStateOf(false) }, remember(isCastConnected) { mutableStateOf(isCastConnected) },
            )(this)
        }
        (nextUp as? NextUpCountdown)?.let { NextUpCard(it) }
        AnimatedVisibility(panel.value != ChatPanelState.CLOSED, Modifier.align(Alignment.CenterEnd)) {
            VisibilityContentBlock(viewModel, panel, playerFocus, panel, panelCloses, onAddToList)(this)
        }
        if (guideShown.value) {
            @Suppress("UNCHECKED_CAST")
            PlayerControls(
                Modifier.align(Alignment.CenterStart),
                viewModel.entries as SnapshotStateList<Any?>,
                asset.value?.uuid,
                guideFocus,
                remember(viewModel) { TaggedLambda(viewModel, { _: Any? -> guideShown.value = false }, playerFocus, guideCloses, 9) },
                closeGuide,
                null,
                closeGuide,
                null,
                null,
                viewModel.epg,
            )
        }
    }
}

/** The in-player channel guide: AdConfig.ChannelList under the name the player's code calls it by. */
@Composable
fun PlayerControls(
    modifier: Modifier,
    channels: SnapshotStateList<Any?>,
    currentId: String?,
    focusRequester: FocusRequester,
    onClick: (Any?) -> Any?,
    onLeft: (() -> Any?)?,
    onRight: (() -> Any?)?,
    onTop: (() -> Any?)?,
    onBottom: (() -> Any?)?,
    onFocus: ((Any?) -> Any?)?,
    epg: EpgRepository? = null,
) = AdConfig.ChannelList(modifier, channels, currentId, focusRequester, onClick, onLeft, onRight, onTop, onBottom, onFocus, epg)

/**
 * The player's controls bar (PlayerOverlay) in the 26-argument shape PlayerControlsLambda replays with
 * its composer: [state] and its title under [modifier], the seek bar focused through [progressFocus],
 * [onPlayPause] behind the play/pause button, [height] passed on. The other flags, counters and
 * callbacks have no counterpart in PlayerOverlay and are ignored.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PlayerControls(
    modifier: Modifier, state: PlayerOverlayUiState, flag: Boolean, count: Int, count2: Int, flag2: Boolean,
    onPlayPause: () -> Any?, progressFocus: FocusRequester, flag3: Boolean, action: () -> Any?, callback: (Any?) -> Any?,
    callback2: (Any?) -> Any?, flag4: Boolean, flag5: Boolean, action2: () -> Any?, action3: () -> Any?,
    callback3: (Any?) -> Any?, action4: () -> Any?, action5: () -> Any?, flag6: Boolean, count3: Int, flag7: Boolean,
    count4: Int, height: Float, flag8: Boolean, flag9: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
) {
    // The body is invoked directly with the given composer and changed flags of 0.
    val body: @Composable () -> Unit = {
        val icons = remember { List(5) { FocusRequester() } }
        Box(modifier) {
            // isEnded is always false here; the bar only needs playing and loading.
            PlayerOverlay(
                state.title, state, PlaybackSessionState(state.isPlaying, state.isLoading, false), 0, null, false, progressFocus,
                icons, {}, {}, false, height, true, false, false, false, { onPlayPause() }, { onPlayPause() },
            )
        }
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** The next item and the seconds left before it plays. */
@Composable
private fun NextUpCard(state: NextUpCountdown) {
    Box(Modifier.fillMaxSize().padding(scaledDp(32f)), contentAlignment = Alignment.BottomEnd) {
        Column(
            Modifier
                .padding(bottom = scaledDp(72f))
                .background(Color(0xE6161B22), RoundedCornerShape(8.dp))
                .padding(horizontal = scaledDp(16f), vertical = scaledDp(12f)),
        ) {
            Text("Up next in ${state.secondsLeft}", color = Color.LightGray, fontSize = scaledSp(11f))
            Text(state.item.title, color = Color.White, fontSize = scaledSp(14f), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The player's controls over the picture: [title] with a LIVE badge, the top icons (restart, jump
 * to live when [canJumpToLive], chat, favourites; their focus requesters by slot in [items]), and
 * the seek bar with its play/pause button, times and seek indicator. [progress] is a seek target shown before the player reaches it;
 * [seekDirection] the direction of the last short seek.
 */
@Composable
internal fun PlayerOverlay(
    title: String,
    state: PlayerOverlayUiState,
    playback: PlaybackStatus,
    seekDirection: Int,
    progress: Double?,
    bottomFocused: Boolean,
    progressFocus: FocusRequester,
    items: List<*>,
    onSelect: () -> Unit,
    onBack: (FocusRequester) -> Unit,
    isFullscreen: Boolean,
    height: Float,
    showControls: Boolean,
    muted: Boolean,
    canJumpToLive: Boolean,
    casting: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
) {
    // A pending seek target is shown in place of the player's time.
    val shown = progress ?: state.currentTimeSec
    // With no duration the time is divided by 1, e.g. 5 s of an unknown length gives 5, clamped to
    // a full bar.
    val end = if (state.durationSec > 0.0) state.durationSec else 1.0
    // E.g. 900 s shown of 3600 s gives 0.25.
    val fraction = (shown / end).toFloat().coerceIn(0f, 1f)
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color(0xCC000000), Color.Transparent)))
                .padding(horizontal = scaledDp(32f), vertical = scaledDp(24f)),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, color = Color.White, fontSize = scaledSp(22f), fontWeight = FontWeight.Bold)
                // Channels carry the badge as well as live programmes.
                if (state.content?.isLive == true || state.content?.isChannel == true) {
                    Spacer(Modifier.width(scaledDp(12f)))
                    Text(
                        "LIVE",
                        color = Color.White,
                        fontSize = scaledSp(11f),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.background(Color(0xFFD32F2F), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                    )
                }
                if (playback.isBuffering) {
                    Spacer(Modifier.width(scaledDp(12f)))
                    Text("Loading…", color = Color.LightGray, fontSize = scaledSp(12f))
                }
            }
            Spacer(Modifier.height(scaledDp(12f)))
            Row(horizontalArrangement = Arrangement.spacedBy(scaledDp(12f))) {
                // items needs at least five requesters; slot 3 is skipped and slot 1 appears only
                // when canJumpToLive.
                TopIcon("Restart", items[0] as FocusRequester)
                if (canJumpToLive) TopIcon("Jump to Live", items[1] as FocusRequester)
                TopIcon("Chat", items[2] as FocusRequester)
                TopIcon("Favorites", items[4] as FocusRequester)
            }
        }
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xCC000000))))
                .padding(horizontal = scaledDp(32f), vertical = scaledDp(24f)),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PlayPauseButton(
                    enabled = true,
                    onClick = if (playback.isPlaying) onPause else onPlay,
                    size = rememberUpdatedState(scaledDp(40f)),
                    alpha = rememberUpdatedState(if (bottomFocused) 1f else 0.7f),
                    isPlaying = playback.isPlaying,
                )
                Spacer(Modifier.width(scaledDp(16f)))
                Column(Modifier.weight(1f)) {
                    // The indicator shows only while a seek target is pending and a direction is
                    // known; its label is always 30 s, whatever the step.
                    if (seekDirection != 0 && progress != null) {
                        ProgressIndicatorContent(fraction, if (seekDirection > 0) "+30s" else "-30s", null)
                    }
                    SeekBar(fraction, state.liveEdgeFraction, progressFocus)
                    Spacer(Modifier.height(4.dp))
                    TimeLabel(fraction, shown)
                }
                Spacer(Modifier.width(scaledDp(16f)))
                // A live stream without an end time shows "LIVE" where the duration would be.
                Text(
                    if (state.isLiveNoEndTime) "LIVE" else formatTime(state.durationSec),
                    color = Color.White,
                    fontSize = scaledSp(12f),
                )
            }
        }
    }
}

@Composable
private fun TopIcon(label: String, focusRequester: FocusRequester) {
    // Focus inverts the icon's colours: black text on white.
    val focused = remember { mutableStateOf(false) }
    Text(
        label,
        color = if (focused.value) Color.Black else Color.White,
        fontSize = scaledSp(12f),
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focused.value = it.isFocused }
            .focusable()
            .background(if (focused.value) Color.White else Color(0x66FFFFFF), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** The seek bar: the played part, the live edge and the thumb; it takes focus for seeking. */
@Composable
private fun SeekBar(fraction: Float, liveEdgeFraction: Float?, focusRequester: FocusRequester) {
    val focused = remember { mutableStateOf(false) }
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .height(SeekThumbSize)
            .focusRequester(focusRequester)
            .onFocusChanged { focused.value = it.isFocused }
            .focusable(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The thumb's width is taken off so it stays inside the bar, e.g. 300 dp wide gives a 286
        // dp track, and 0.5 puts the thumb at 143 dp.
        val track = maxWidth - SeekThumbSize
        // The track is inset by half a thumb on each side, so its ends line up with the thumb's
        // centre at 0 and 1.
        Box(Modifier.padding(horizontal = SeekThumbSize / 2).fillMaxWidth().height(4.dp).background(Color(0x66FFFFFF), RoundedCornerShape(2.dp)))
        if (liveEdgeFraction != null) {
            // Drawn before the played part, so the played part covers it up to the playhead.
            Box(Modifier.padding(start = SeekThumbSize / 2).width(track * liveEdgeFraction).height(4.dp).background(Color(0x99FFFFFF), RoundedCornerShape(2.dp)))
        }
        Box(Modifier.padding(start = SeekThumbSize / 2).width(track * fraction).height(4.dp).background(AccentColor, RoundedCornerShape(2.dp)))
        // Offset by the same track length as the played part, so the thumb's centre sits on its
        // end.
        Box(
            Modifier
                .offset(x = track * fraction)
                .size(SeekThumbSize)
                .background(Color.White, CircleShape)
                .border(2.dp, if (focused.value) AccentColor else Color.Transparent, CircleShape),
        )
    }
}
