/*
 * Passes each auth-state change, with consecutive repeats dropped, to a StateCollector built for
 * this view model.
 */
package app.player

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FlowCollectJob(owner: PlayerViewModel) {
    owner.authRepository.authState.distinctUntilChanged().collect(StateCollector(owner, 0))
}
