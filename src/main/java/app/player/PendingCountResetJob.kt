/*
 * After one second, sets resetTarget to zero, but only if pendingCount is positive when the job
 * starts.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun PendingCountResetJob(
    pendingCount: MutableIntState,
    resetTarget: MutableIntState,
) {
    if (pendingCount.intValue > 0) {
        delay(1000)
        resetTarget.intValue = 0
    }
}
