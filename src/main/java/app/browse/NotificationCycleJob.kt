/*
 * Runs one display cycle for the notification read from itemState when invoked, setting the
 * visibility and displayed-notification states that the banner reads. At the end it clears the
 * manager's current item. A null item hides and empties the banner at once.
 */
package app.browse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationCycleJob(
    private val manager: ItemManager,
    private val itemState: State<AppNotification?>,
    private val visibleState: MutableState<Boolean>,
    private val notifState: MutableState<AppNotification?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val notification = itemState.value
        if (notification == null) {
            visibleState.value = false
            notifState.value = null
            return
        }
        visibleState.value = false
        // notifState is still unchanged during this pause, so a banner already on screen keeps its
        // old content while it starts to hide.
        delay(50L)
        notifState.value = notification
        visibleState.value = true
        delay(notification.durationMs)
        visibleState.value = false
        delay(400L)
        manager.mutableCurrent.value = null
    }
}
