/*
 * Suspends while collecting the view model's events, passing each one to a PlaybackSignalCollector
 * built from the callback and the two states.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.signals.PlaybackSignalCollector

suspend fun collectPlaybackFlow(
  repository: PlayerViewModel,
  onCollect: () -> Unit,
  onStateChange: MutableState<*>,
  onEvent: MutableIntState
) {
  repository.events.collect(PlaybackSignalCollector(onCollect, onStateChange, onEvent))
}
