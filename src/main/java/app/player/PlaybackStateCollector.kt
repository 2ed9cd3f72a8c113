/*
 * Collects the controller's stateFlow with collectLatest, so a newer value cancels a still-running
 * PlaybackStateUpdate call; run suspends while collecting.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

class PlaybackStateCollector(
    private val controller: PlayerController,
    private val state: MutableState<Boolean>
) {
    suspend fun run() {
        val flow = controller.stateFlow
        flow.collectLatest(PlaybackStateUpdate(state))
    }
}
