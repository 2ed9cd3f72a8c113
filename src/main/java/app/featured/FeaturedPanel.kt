package app.featured

import app.ui.compose
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import app.R
import app.ui.home.ContinueWatchingSection
import app.ui.home.DelayedVisibility
import app.ui.home.chipBackgroundColor
import app.ui.home.chipTextColor

/** The hub's featured panel: the "continue watching" chip, which fades in 300 ms after it is composed. */
object FeaturedPanel {
    /**
     * The panel, called with an explicit composer as the compiled hub layout calls it. The focus
     * requesters after [focusRequester] are the chip's up, left, right and down neighbours.
     */
    @Suppress("UNCHECKED_CAST")
    fun show(
        modifier: Modifier?,
        focusRequester: FocusRequester,
        up: FocusRequester,
        left: FocusRequester,
        right: FocusRequester,
        down: FocusRequester,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // A null modifier becomes Modifier, and the unchecked cast drops any value onClick
        // returns.
        composer.compose {
            Panel(modifier ?: Modifier, focusRequester, up, left, right, down, onClick as () -> Unit)
        }
    }

    @Composable
    private fun Panel(
        modifier: Modifier,
        focusRequester: FocusRequester,
        up: FocusRequester,
        left: FocusRequester,
        right: FocusRequester,
        down: FocusRequester,
        onClick: () -> Unit,
    ) {
        // The chip starts hidden. The effect keyed on Unit runs once per composition, so the
        // fade-in happens once, not on each recomposition.
        val visible = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { DelayedVisibility(visible)() }
        // This is passed to the chip as isFocused; the background, icon and text colours below
        // read it, so they flip with the chip's focus.
        val focused = remember { mutableStateOf(false) }
        // The requester sits outside the fade, so it is attached before the chip appears.
        AnimatedVisibility(visible.value, modifier.focusRequester(focusRequester), fadeIn(), fadeOut()) {
            // The chip has no requester of its own; the panel's requester sits on the
            // AnimatedVisibility around it.
            ContinueWatchingSection(
                backgroundColor = if (focused.value) Color.White else chipBackgroundColor.copy(alpha = 0.62f),
                shape = RoundedCornerShape(50),
                focusRequester = null,
                upRequester = up,
                downRequester = down,
                leftRequester = left,
                rightRequester = right,
                onClick = onClick,
                isFocused = focused,
                iconRes = if (focused.value) R.drawable.ic_play_focused else R.drawable.ic_play,
                textColor = if (focused.value) Color.Black else chipTextColor.copy(alpha = 0.87f),
            )
        }
    }
}
