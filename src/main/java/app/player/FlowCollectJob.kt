package app.player

internal suspend fun FlowCollectJob(owner: PlayerViewModel) {
    // Collection never ends by itself; it runs until the coroutine is cancelled.
    Zc.J_2.h(owner.authRepository.authState).collect(StateCollector(owner, 0))
}
