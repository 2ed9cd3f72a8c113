package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Restores focus to where the controls last were: the progress bar, or one of the top icons.
 */
internal suspend fun ControlsFocusRestoreJob(
    progressFocus: FocusRequester,
    visibleIcons: Set<Int>,
    iconFocusRequesters: List<FocusRequester>,
    controlsShown: MutableState<Boolean>,
    controlsPosition: MutableState<ControlsPosition>,
    focusedIconIndex: MutableIntState,
) {
    // Nothing moves while the controls are hidden, and the delay is skipped too.
    if (!controlsShown.value) return
    // controlsShown is checked only before this 16 ms wait, not after it.
    delay(16)
    when (controlsPosition.value) {
        ControlsPosition.BOTTOM_CONTROLS -> progressFocus.requestFocus()
        ControlsPosition.TOP_ICONS -> {
            // intValue is read here and again below. Both reads must see the same value for the
            // visibility check to hold.
            val index = focusedIconIndex.intValue
            // An icon that is not shown falls back to icon 2.
            val targetIndex = if (visibleIcons.contains(index)) focusedIconIndex.intValue else 2
            // Clamps the index, so a fallback of 2 on a list shorter than three lands on its last
            // item; an empty list still throws.
            val safeIndex = targetIndex.coerceIn(0, iconFocusRequesters.lastIndex)
            iconFocusRequesters[safeIndex].requestFocus()
        }
    }
}
