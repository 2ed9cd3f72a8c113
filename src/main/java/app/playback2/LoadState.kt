package app.playback2

/**
 * Where loading content for the player stands: [LoadingState], [ReadyState] or [ErrorState]. The
 * player's program states (app.player.ProgramState) are these.
 */
interface LoadState

/** Loading is under way. */
object LoadingState : LoadState {
    override fun toString() = "Loading"
}
