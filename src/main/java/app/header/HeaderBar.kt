package app.header

import app.ui.compose
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.ui.home.PointsCounter
import app.ui.home.SignInPrompt

/**
 * The hub's header chip, called with an explicit composer as the compiled hub layout calls it: the
 * sign-in prompt ([wide]) or the viewer's points ([compact]). The focus requesters after
 * [focusRequester] are the chip's up, left, right and down neighbours.
 */
@Suppress("UNCHECKED_CAST")
object HeaderBar {
    /** [SignInPrompt]. */
    fun wide(
        modifier: Modifier?,
        focusRequester: FocusRequester?,
        up: FocusRequester,
        left: FocusRequester,
        right: FocusRequester,
        down: FocusRequester,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // A null modifier becomes Modifier, focusRequester may stay null, and the unchecked cast
        // drops any value onClick returns.
        composer.compose {
            SignInPrompt(modifier ?: Modifier, focusRequester, up, left, right, down, onClick as () -> Unit)
        }
    }

    /** [PointsCounter] with [points], a dash while they are unknown. */
    fun compact(
        points: Int?,
        loading: Boolean,
        modifier: Modifier?,
        focusRequester: FocusRequester?,
        up: FocusRequester,
        left: FocusRequester,
        right: FocusRequester,
        down: FocusRequester,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // points stays null while unknown and loading is passed on as given; the same modifier and
        // cast rules as wide apply.
        composer.compose {
            PointsCounter(points, loading, modifier ?: Modifier, focusRequester, up, left, right, down, onClick as () -> Unit)
        }
    }
}
