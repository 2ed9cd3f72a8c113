/*
 * Holds the banner colours and easings, and the composable that shows the manager's current
 * notification. showBanner collects the manager's current value as state and keeps the visibility
 * and displayed-notification states across recompositions. It passes all three to a
 * NotificationCycleJob run by a LaunchedEffect keyed on the notification's key, so a new key
 * cancels any running cycle and starts a fresh one. AnimatedVisibility then slides and fades the
 * banner in from above and draws it through VisibilityContent with kind 0.
 */
package app.browse

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object NotificationStyles {
    /**
     * One base colour is used at three alphas, for the fill, the border and the text.
     */
    val BannerBackground = Color(0xFFF1F1F1).copy(alpha = 0.21f)
    val BannerBorder = Color(0xFFF1F1F1).copy(alpha = 0.13f)
    val BannerText = Color(0xFFF1F1F1).copy(alpha = 0.87f)
    /**
     * The enter curve starts fast and settles. The exit curve starts slowly and speeds up.
     */
    val EnterEasing = CubicBezierEasing(0f, 0f, 0f, 1f)
    val ExitEasing = CubicBezierEasing(1f, 0f, 1f, 1f)

    /**
     * Banner for the current notification of [manager].
     *
     * Each notification cycles through:
     *   hide → 50 ms pause → show → hold (durationMs) → hide → 400 ms pause → cleared from the manager
     */
    @Composable
    fun showBanner(manager: ItemManager, modifier: Modifier) {
        val itemState = manager.current.collectAsState()
        val visibleState = remember { mutableStateOf(false) }
        val notifState = remember { mutableStateOf<AppNotification?>(null) }

        // ── Notification cycle ─────────────────────────────────────────────────
        val cycle = remember(itemState, manager) {
            NotificationCycleJob(manager, itemState, visibleState, notifState)
        }
        // Keying on key rather than the object restarts the cycle even for identical consecutive
        // messages. A null item keys on null and runs the hide branch.
        LaunchedEffect(itemState.value?.key, block = cycle)

        // ── Banner composable ──────────────────────────────────────────────────
        Box(modifier = modifier) {
            // Both flags must hold, so the banner never animates in without content. The { -it }
            // offset starts the slide one full banner height above its resting place.
            AnimatedVisibility(
                visible = visibleState.value && notifState.value != null,
                enter = slideInVertically(tween(400, easing = EnterEasing)) { -it } +
                    fadeIn(tween(400, easing = EnterEasing)),
                exit = slideOutVertically(tween(400, easing = ExitEasing)) { -it } +
                    fadeOut(tween(400, easing = ExitEasing))
            ) {
                with(VisibilityContent(notifState, 0)) { Content() }
            }
        }
    }
}
