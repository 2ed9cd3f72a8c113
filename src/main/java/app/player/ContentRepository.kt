package app.player

import coroutines.runBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The player's content lookups. The hub's playback view model takes it; no member of it is called on
 * the hub's path, and the player's code adds what it calls.
 */
class ContentRepository {
    /**
     * Private and never assigned again in this class, so currentIndex returns 0.
     */
    private var index = 0

    /** The position of the content being shown in the player's list. */
    fun currentIndex(): Int = index

    companion object {
        /** Reads the current index off the main thread (CurrentIndexSuspend, resumed through CheckContinuation). */
        @JvmStatic suspend fun check(owner: ContentRepository): Any? =
            withContext(Dispatchers.Default) { runBlock(CurrentIndexSuspend(owner, null), this) }
    }
}
