/*
 * Turns Compose key events on the player screen into player actions: toggling playback, seeking by
 * 30 with a short press, a held-key seek mode with step levels, showing or hiding the controls,
 * and moving focus between the bottom controls and a row of top icons. An instance is itself a
 * (KeyEvent) -> Boolean and returns true when it consumes an event. Each event goes through two
 * passes. The first pass is skipped while the sign-in overlay is shown or controls are locked; it
 * handles both key-down and key-up and owns the pending seek and the press timing. Any event it
 * does not return from falls through to the second pass, which reacts only to key-down. All
 * mutable state sits in Compose state holders passed in by the caller, so current values are read
 * fresh on every event.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.androidKeyEvent
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Handles D-pad and media key events for the player screen.
 */
class PlayerKeyHandler(
    private val visibleIconSlots: Set<Int>,
    private val onTogglePlayPause: () -> Unit,
    private val onSeekBy: (Double) -> Unit,
    private val seekEnabled: Boolean,
    private val onNavigateToChannels: () -> Unit,
    private val onFavoritesIconClicked: () -> Unit,
    private val onChatIconClicked: () -> Unit,
    private val onRewindIconClicked: () -> Unit,
    private val onJumpToLiveIconClicked: () -> Unit,
    canJumpToLive: Boolean,
    private val controlsLocked: Boolean,
    private val showSignInOverlay: Boolean,
    private val onSignInClick: () -> Unit,
    private val progressFocusRequester: FocusRequester,
    private val seekState: PlayerOverlayUiState,
    // State holders
    private val pendingSeek: MutableState<SeekState>,
    private val pendingJob: MutableState<Job?>,
    private val onSeekTo: (Double) -> Unit,
    private val durationMs: State<PlayerOverlayUiState>,
    private val positionMs: MutableState<Double?>,
    private val controlsVisible: Boolean,
    private val coroutineScope: CoroutineScope,
    private val controlsShown: MutableState<Boolean>,
    private val uiState: MutableState<Job?>,
    private val controlsPosition: MutableState<ControlsPosition>,
    private val leftPressTime: MutableState<Long>,
    private val rightPressTime: MutableState<Long>,
    private val seekDirection: MutableIntState,
    private val seekCount: MutableIntState,
    private val focusedIconIndex: MutableIntState,
    // Focus requesters
    private val iconFocusRequesters: List<FocusRequester>,
    private val rootFocusRequester: FocusRequester,
    private val playerFocusRequester: FocusRequester,
) : (KeyEvent) -> Boolean {
    // Returns true when the event is consumed and false to let it propagate. Keys the first pass
    // leaves alone fall through to the second pass: center on the top icons, back with no active
    // seek, up and down, D-pad left and right on visible top icons, left and right when
    // seekEnabled is false, and every other key. For those the second pass runs its key-down
    // switch. Any key it does not list returns false.
    @Suppress("ComplexMethod", "LongMethod")
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val event = keyEvent.androidKeyEvent

        // The first pass runs only when no overlay is shown and controls are not locked. Otherwise
        // control goes to the else-if below, which only cancels an active seek.
        if (!showSignInOverlay && !controlsLocked) {
            // Map key codes
            val keyCode = event.keyCode

            // The media rewind, fast-forward, previous and next keys share the D-pad left and
            // right paths. Later checks compare keyCode itself wherever only the D-pad keys should
            // move focus between icons.
            val isLeftKey = keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT ||
                keyCode == android.view.KeyEvent.KEYCODE_MEDIA_REWIND ||
                keyCode == android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS
            val isRightKey = keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT ||
                keyCode == android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD ||
                keyCode == android.view.KeyEvent.KEYCODE_MEDIA_NEXT
            val isCenterKey = keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
                keyCode == android.view.KeyEvent.KEYCODE_ENTER
            val isPlayPauseKey = keyCode == android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                keyCode == android.view.KeyEvent.KEYCODE_MEDIA_PLAY ||
                keyCode == android.view.KeyEvent.KEYCODE_MEDIA_PAUSE
            val isBackKey = keyCode == android.view.KeyEvent.KEYCODE_BACK

            // Handle center key / Play/Pause
            if (isCenterKey || isPlayPauseKey) {
                // Act only on the first key down; consume key up and repeats
                if (keyEvent.type == KeyEventType.KeyUp ||
                    keyEvent.type != KeyEventType.KeyDown ||
                    event.repeatCount != 0
                ) {
                    // Key-up events and auto-repeats of center and play/pause are consumed here,
                    // so the second pass never sees them while controls are unlocked. Holding
                    // center therefore toggles playback only once.
                    return true
                }

                // A pending seek is committed right away
                if (pendingSeek.value.isActive) {
                    // The seek is committed in this order. First pendingJob is cancelled. Then the
                    // offset is clamped to 0 through computeProgressFraction(durationMs) and
                    // written to positionMs. Then pendingSeek is replaced with a default
                    // SeekState(). Only after that is onSeekTo called with the same target.
                    val currentPendingSeek = pendingSeek.value
                    if (currentPendingSeek.isActive) {
                        pendingJob.value?.cancel()
                        val target = currentPendingSeek.offset.coerceIn(0.0, computeProgressFraction(durationMs))
                        positionMs.value = target
                        pendingSeek.value = SeekState()
                        onSeekTo(target)
                    }
                    // Reset auto-hide to keep controls visible after interaction
                    startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                    // Committing a seek consumes the key and does not toggle playback, even for
                    // the play/pause keys.
                    return true
                }
                // Unlike center, play/pause shows the controls and also toggles playback, whatever
                // the zone or focus.
                if (isPlayPauseKey) {
                    // Play/Pause key: works regardless of focus
                    controlsShown.value = true
                    startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                    onTogglePlayPause()
                    return true
                }
                // The first center press while controls are hidden moves focus to the progress
                // area and does not toggle playback. The next press toggles.
                if (!controlsShown.value) {
                    // Center key when controls are hidden: only show controls, don't toggle
                    controlsShown.value = true
                    controlsPosition.value = ControlsPosition.BOTTOM_CONTROLS
                    progressFocusRequester.requestFocus()
                    startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                    return true
                }
                // Center on TOP_ICONS is not handled here. It falls through to the second pass,
                // which maps the focused icon index to its click callback.
                if (controlsPosition.value != ControlsPosition.TOP_ICONS) {
                    startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                    onTogglePlayPause()
                    return true
                }
                // Center key on top icons is handled below
            } else {
                // Back key cancels an active seek
                if (isBackKey && pendingSeek.value.isActive) {
                    // Back during a seek is consumed on both key-down and key-up, but only
                    // key-down cancels it. That way the matching key-up cannot reach the second
                    // pass and hide the controls.
                    if (keyEvent.type == KeyEventType.KeyDown) {
                        cancelPending(pendingSeek, pendingJob)
                        // Reset controls timer to keep them visible
                        startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                    }
                    return true
                }

                // This branch cancels the seek but does not return. The same up or down key-down
                // then reaches the second pass and still moves between zones or opens channels.
                if ((keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP || keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN) &&
                    pendingSeek.value.isActive &&
                    keyEvent.type == KeyEventType.KeyDown
                ) {
                    // UP/DOWN keys cancel an active seek
                    cancelPending(pendingSeek, pendingJob)
                } else if ((isLeftKey || isRightKey) &&
                    (
                        !controlsShown.value ||
                            controlsPosition.value != ControlsPosition.TOP_ICONS ||
                            keyCode != android.view.KeyEvent.KEYCODE_DPAD_LEFT && keyCode != android.view.KeyEvent.KEYCODE_DPAD_RIGHT
                        ) &&
                    seekEnabled
                ) {
                    // D-pad left/right on the top icons is handled below
                    val direction = if (isLeftKey) -1 else 1
                    // Press times are wall-clock milliseconds. They are compared against a 1200 ms
                    // threshold for long presses and a 1 to 1199 ms window for short presses.
                    val currentTime = System.currentTimeMillis()
                    val pressKind = keyEvent.type
                    if (pressKind == KeyEventType.KeyDown) {
                        if (event.repeatCount == 0) {
                            if (pendingSeek.value.isActive) {
                                val currentPendingSeek = pendingSeek.value
                                if (currentPendingSeek.isActive) {
                                    val currentFlags = currentPendingSeek.flags
                                    // flags acts as a step level in the set 0, 2, 4, 8 or 16. A
                                    // value of 0 means an earlier sequence was stepped all the way
                                    // back. In that case the next press starts a new sequence at
                                    // level 2 in the new direction and restarts the auto job
                                    // through restartAuto.
                                    if (currentFlags == 0) {
                                        // First press after the seek settled - start a new step sequence
                                        pendingSeek.value =
                                            currentPendingSeek.copy(
                                                direction = direction,
                                                flags = 2,
                                            )
                                        restartAuto(
                                            coroutineScope = coroutineScope,
                                            pendingJob = pendingJob,
                                            onSeekTo = onSeekTo,
                                            onTogglePlayPause = onTogglePlayPause,
                                            pendingSeek = pendingSeek,
                                            duration = durationMs,
                                            positionMs = positionMs,
                                            controlsVisible = controlsVisible,
                                            controlsShown = controlsShown,
                                            uiState = uiState,
                                        )
                                    } else if (direction == currentPendingSeek.direction) {
                                        // Same direction - go one step up
                                        val flags =
                                            when (currentFlags) {
                                                // Same direction climbs 2 to 4 to 8 to 16. At 16 it
                                                // stays at 16, because the else arm maps any higher
                                                // level to 16.
                                                2 -> 4
                                                4 -> 8
                                                else -> 16
                                            }
                                        pendingSeek.value =
                                            currentPendingSeek.copy(
                                                flags = flags,
                                            )
                                    } else {
                                        // Opposite direction - go back one step
                                        val flags =
                                            when (currentFlags) {
                                                // Opposite direction steps down one level. For
                                                // example, with direction +1 at level 4, one left
                                                // press gives level 2, and a second left press gives
                                                // level 0. At 0 the direction is cleared too, so a
                                                // third left press starts a new sequence with
                                                // direction -1 at level 2.
                                                2 -> 0
                                                4 -> 2
                                                8 -> 4
                                                16 -> 8
                                                else -> 0
                                            }
                                        // When stepped back to 0, no restartAuto is called here.
                                        // pendingSeek stays active with direction 0 until the next
                                        // press.
                                        if (flags == 0) {
                                            // Back at the first step - reset direction and steps
                                            pendingSeek.value =
                                                currentPendingSeek.copy(
                                                    direction = 0,
                                                    flags = 0,
                                                )
                                        } else {
                                            pendingSeek.value =
                                                currentPendingSeek.copy(
                                                    flags = flags,
                                                )
                                        }
                                    }
                                }
                            } else {
                                // No pending seek - capture press time
                                if (isLeftKey) {
                                    // Each side keeps its own timestamp. A key-up of one side
                                    // therefore only reads and clears the time recorded for that
                                    // same side.
                                    leftPressTime.value = currentTime
                                } else {
                                    rightPressTime.value = currentTime
                                }
                                if (!controlsShown.value) {
                                    controlsShown.value = true
                                }
                                // The first press of a seek key also shows the controls and
                                // focuses the progress area. The seek itself waits for key-up
                                // (short press) or enough repeats (long press).
                                controlsPosition.value = ControlsPosition.BOTTOM_CONTROLS
                                progressFocusRequester.requestFocus()
                                startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                            }
                        } else if (!pendingSeek.value.isActive) {
                            // Long press - enter seek mode once the key has been held long enough
                            val pressTime =
                                if (isLeftKey) leftPressTime.value else rightPressTime.value
                            // pressTime > 0 requires that a first key-down was recorded. Example:
                            // a press recorded at 10000 and a repeat at 11250 gives 1250, which is
                            // at least 1200, so seek mode starts. A repeat at 11100 gives 1100 and
                            // does nothing yet.
                            if (pressTime > 0L && currentTime - pressTime >= 1200L) {
                                val initialTarget =
                                    seekState.currentTimeSec.coerceIn(0.0, computeProgressFraction(durationMs))
                                pendingSeek.value =
                                    SeekState(
                                        isActive = true,
                                        offset = initialTarget,
                                        direction = direction,
                                        flags = 2,
                                    )
                                restartAuto(
                                    coroutineScope = coroutineScope,
                                    pendingJob = pendingJob,
                                    onSeekTo = onSeekTo,
                                    onTogglePlayPause = onTogglePlayPause,
                                    pendingSeek = pendingSeek,
                                    duration = durationMs,
                                    positionMs = positionMs,
                                    controlsVisible = controlsVisible,
                                    controlsShown = controlsShown,
                                    uiState = uiState,
                                )
                            }
                        }
                        // Every key-down on this path is consumed, including repeats that have not
                        // reached the threshold.
                        return true
                    }
                    if (pressKind == KeyEventType.KeyUp) {
                        // A key-up with no recorded press gives a duration of 0, which falls
                        // outside the short-press window, so no seek happens.
                        val pressTime =
                            if (isLeftKey) leftPressTime.value else rightPressTime.value
                        val pressDuration =
                            if (pressTime > 0L) currentTime - pressTime else 0L

                        // Reset press time
                        if (isLeftKey) {
                            // The timestamp is cleared on every key-up. The next key-up cannot
                            // reuse it, and a stray repeat cannot start seek mode from it.
                            leftPressTime.value = 0L
                        } else {
                            rightPressTime.value = 0L
                        }

                        // A short press is 1 to 1199 ms with no active seek. Example: down at 5000
                        // and up at 5400 gives 400, which seeks. A hold of 1200 ms or more that
                        // never entered seek mode does nothing on release. A release after seek
                        // mode started also skips this, since pendingSeek is active.
                        if (!pendingSeek.value.isActive && pressDuration in 1L until 1200L) {
                            // Short press - seek immediately
                            val step = if (isLeftKey) -30.0 else 30.0
                            val target = seekState.currentTimeSec + step
                            // When computeProgressFraction gives 0 or less, the upper bound
                            // becomes Double.MAX_VALUE. This keeps the range non-empty for
                            // coerceIn. Example: currentTimeSec 20 with a left press gives a
                            // target of -10, which is shown as 0.
                            val maxPosition = computeProgressFraction(durationMs)
                            // Optimistically update position to show immediate feedback
                            positionMs.value =
                                target.coerceIn(0.0, maxPosition.takeIf { it > 0.0 } ?: Double.MAX_VALUE)
                            onSeekBy(step)
                            // Trigger animations
                            seekDirection.intValue = if (isLeftKey) -1 else 1
                            // seekCount only grows, and seekDirection holds the last direction.
                            // Together they signal a new short-press seek even when two seeks go
                            // the same way.
                            seekCount.intValue = seekCount.intValue + 1
                            // Reset auto-hide to keep controls visible after interaction
                            startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
                        }
                        // Key-up of a seek key is always consumed on this path, so the second pass
                        // never sees it.
                        return true
                    }
                }
            }
        } else if (pendingSeek.value.isActive) {
            // While the sign-in overlay is shown or controls are locked, an active seek is dropped
            // rather than committed. The event then continues to the second pass.
            cancelPending(pendingSeek, pendingJob)
        }

        // Controls visibility, zone and focused icon are captured once, before any change below.
        // All branches of the second pass decide using the values as they were when the event
        // arrived.
        val isControlsShown = controlsShown.value
        val currentZone = controlsPosition.value
        val currentFocusedIconIndex = focusedIconIndex.intValue

        // These helpers wrap the state holders so each branch below can share them. resetAutoHide
        // always passes the same five arguments to startJob.
        val setZone: (ControlsPosition) -> Unit = { zone -> controlsPosition.value = zone }
        val setControlsShown: (Boolean) -> Unit = { shown -> controlsShown.value = shown }
        val resetAutoHide: () -> Unit = {
            startJob(controlsVisible, coroutineScope, controlsShown, uiState, pendingSeek)
        }
        // getOrNull makes an index with no matching requester a no-op rather than an error.
        val focusIcon: (Int) -> Unit = { index -> iconFocusRequesters.getOrNull(index)?.requestFocus() }
        // Root focus is freed before the player requests focus again, so focus goes back to the
        // player surface when the controls hide.
        val restoreFocus: () -> Unit = {
            rootFocusRequester.freeFocus()
            playerFocusRequester.requestFocus()
        }

        // Icon slots are indexed 0 until 5; returns the first visible slot walking from start
        fun findIconSlot(start: Int, step: Int): Int? {
            // Walks from start by step while the index stays in 0 until 5. Example: visible slots
            // {0, 2, 4} with focus at 2, moving right: the walk starts at 3, skips it, and returns
            // 4. From 4 the walk starts at 5, which is out of range, so it returns null and focus
            // stays.
            var index = start
            while (index in 0 until 5) {
                if (index in visibleIconSlots) {
                    return index
                }
                index += step
            }
            return null
        }

        // The second pass ignores key-up and does not consume it, so key-ups of keys handled only
        // here propagate.
        if (keyEvent.type != KeyEventType.KeyDown) {
            return false
        }

        val keyCode = event.keyCode
        // isRepeat is used only by DPAD_UP. Holding up while controls are shown does not move
        // between zones again.
        val isRepeat = event.repeatCount > 0

        // While the sign-in overlay is shown, every key-down is consumed except back. Keys not
        // listed in this switch do nothing.
        if (showSignInOverlay) {
            when (keyCode) {
                android.view.KeyEvent.KEYCODE_BACK -> return false

                android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                    onNavigateToChannels()
                }

                android.view.KeyEvent.KEYCODE_DPAD_CENTER,
                android.view.KeyEvent.KEYCODE_ENTER,
                -> onSignInClick()
            }
            return true
        }

        when (keyCode) {
            android.view.KeyEvent.KEYCODE_BACK -> {
                // Back is not consumed when controls are locked or already hidden. This leaves the
                // event to handlers further up the chain.
                if (controlsLocked || !isControlsShown) {
                    return false
                }
                setControlsShown(false)
                restoreFocus()
            }

            android.view.KeyEvent.KEYCODE_DPAD_CENTER,
            android.view.KeyEvent.KEYCODE_ENTER,
            -> {
                // This branch is reached when controls are locked or the first pass let center
                // through for TOP_ICONS. When hidden, center only shows the controls.
                if (!isControlsShown) {
                    // Controls are hidden - only show them
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                } else if (currentZone == ControlsPosition.TOP_ICONS) {
                    // Controls are visible and focused on top icons
                    when (currentFocusedIconIndex) {
                        // Only slots 0, 1, 2 and 4 have click callbacks here. Any other focused
                        // index goes to the else arm.
                        0 -> onRewindIconClicked()
                        1 -> onJumpToLiveIconClicked()
                        2 -> onChatIconClicked()
                        4 -> onFavoritesIconClicked()
                        else -> {
                            // Other icons handle the click themselves
                            resetAutoHide()
                            // Returning false here lets the focused icon itself receive the center
                            // key.
                            return false
                        }
                    }
                } else {
                    setControlsShown(true)
                    resetAutoHide()
                    onTogglePlayPause()
                }
            }

            android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            android.view.KeyEvent.KEYCODE_MEDIA_PLAY,
            android.view.KeyEvent.KEYCODE_MEDIA_PAUSE,
            -> {
                // Play/pause reaches this switch only when controls are locked, because the first
                // pass consumes these keys otherwise. With controls hidden, the first press only
                // shows them. With controls shown, it returns focus to the progress area and
                // toggles playback.
                if (!isControlsShown) {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                } else {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                    progressFocusRequester.requestFocus()
                    onTogglePlayPause()
                }
            }

            android.view.KeyEvent.KEYCODE_DPAD_UP -> {
                // Slot 1 is preferred as the entry icon. When it is not visible, slot 2 is used
                // without checking visibleIconSlots.
                val firstIconIndex = if (1 in visibleIconSlots) 1 else 2
                if (!isControlsShown) {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.TOP_ICONS)
                    setFocusedIconIndex(focusedIconIndex, firstIconIndex)
                    focusIcon(firstIconIndex)
                } else {
                    setControlsShown(true)
                    resetAutoHide()
                    if (!isRepeat) {
                        when (currentZone) {
                            ControlsPosition.BOTTOM_CONTROLS -> {
                                setZone(ControlsPosition.TOP_ICONS)
                                setFocusedIconIndex(focusedIconIndex, firstIconIndex)
                                focusIcon(firstIconIndex)
                            }

                            ControlsPosition.TOP_ICONS -> {
                                // Already at the top icons
                            }
                        }
                    }
                }
            }

            android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!isControlsShown) {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                    onNavigateToChannels()
                } else {
                    when (currentZone) {
                        // Down from the bottom controls, or with controls hidden, goes to
                        // onNavigateToChannels. Down from the top icons only moves focus to the
                        // progress area.
                        ControlsPosition.BOTTOM_CONTROLS -> onNavigateToChannels()

                        ControlsPosition.TOP_ICONS -> {
                            // DOWN from top icons -> switch to bottom progress bar
                            setZone(ControlsPosition.BOTTOM_CONTROLS)
                            progressFocusRequester.requestFocus()
                        }
                    }
                }
            }

            android.view.KeyEvent.KEYCODE_DPAD_LEFT,
            android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS,
            android.view.KeyEvent.KEYCODE_MEDIA_REWIND,
            -> {
                // Only D-pad left moves between icons. Media previous and rewind on the top icons
                // take the seek path instead.
                if (isControlsShown &&
                    currentZone == ControlsPosition.TOP_ICONS &&
                    keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT
                ) {
                    // Move to the previous visible icon; stay if there is none
                    val previousIndex = findIconSlot(currentFocusedIconIndex - 1, -1)
                    // The icon index is updated only when a visible slot exists in that direction.
                    // At the leftmost visible icon the press is consumed with no change.
                    if (previousIndex != null) {
                        setFocusedIconIndex(focusedIconIndex, previousIndex)
                        focusIcon(previousIndex)
                    }
                } else {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                    progressFocusRequester.requestFocus()
                    if (seekEnabled) {
                        onSeekBy(-30.0)
                    }
                }
            }

            android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
            android.view.KeyEvent.KEYCODE_MEDIA_NEXT,
            android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
            -> {
                // Mirrors the left branch. Only D-pad right moves to the next icon, and media next
                // or fast-forward always take the seek path.
                if (isControlsShown &&
                    currentZone == ControlsPosition.TOP_ICONS &&
                    keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT
                ) {
                    // Move to the next visible icon; stay if there is none
                    val nextIndex = findIconSlot(currentFocusedIconIndex + 1, 1)
                    // At the rightmost visible icon findIconSlot returns null, so focus stays and
                    // the key is still consumed.
                    if (nextIndex != null) {
                        setFocusedIconIndex(focusedIconIndex, nextIndex)
                        focusIcon(nextIndex)
                    }
                } else {
                    setControlsShown(true)
                    resetAutoHide()
                    setZone(ControlsPosition.BOTTOM_CONTROLS)
                    progressFocusRequester.requestFocus()
                    if (seekEnabled) {
                        onSeekBy(30.0)
                    }
                }
            }

            else -> return false
        }

        // Every key matched by the switch above is consumed unless its branch returned false
        // earlier.
        return true
    }
}
