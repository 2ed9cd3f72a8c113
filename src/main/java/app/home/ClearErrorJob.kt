/*
 * After five seconds, hides the placeholders by setting showPlaceholders to false through a
 * compareAndSet retry loop.
 */
package app.home

import kotlinx.coroutines.delay

internal suspend fun clearErrorJob(context: HubViewModel) {
    delay(5000)
    val uiState = context.uiState
    while (true) {
        val value = uiState.value
        val updated = value.copy(showPlaceholders = false)
        if (uiState.compareAndSet(value, updated)) break
    }
}
