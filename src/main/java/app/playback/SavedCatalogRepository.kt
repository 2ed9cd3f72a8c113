package app.playback

import app.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Saved-catalog ids backed by the API; toggles are serialized through a mutex.
class SavedCatalogRepository(private val api: ApiService) {

    private val _savedIds = MutableStateFlow<Set<String>>(emptySet())
    val savedIds: StateFlow<Set<String>> = _savedIds.asStateFlow()

    private val _savedLoaded = MutableStateFlow(false)
    val savedLoaded: StateFlow<Boolean> get() = _savedLoaded

    private val mutex = Mutex()

    /**
     * Refresh saved ids from the backend. Failures are returned as a failed Result
     * instead of being thrown.
     */
    suspend fun refreshSavedIds(): Result<Set<String>> = runCatching {
        val response = api.fetchSavedItems()
        val ids = response.items.mapNotNull { item ->
            item.id.takeIf { it.isNotBlank() }
        }.toHashSet()
        _savedIds.value = ids
        _savedLoaded.value = true
        ids
    }

    /**
     * Toggle saved state for [programId]. Applies an optimistic update
     * (inside the mutex), POSTs or DELETEs, and rolls back on failure.
     *
     * @return true if the program is saved after the toggle.
     */
    suspend fun toggleSaved(programId: String): Result<Boolean> = runCatching {
        // A blank id fails the Result before the mutex is taken or any state changes.
        require(programId.isNotBlank()) { "programId must not be blank" }

        // Holding the lock across the network call keeps toggles sequential, so each reads the
        // state left by the previous one.
        mutex.withLock {
            val wasSaved = _savedIds.value.contains(programId)
            val nowSaved = !wasSaved

            // Optimistic local update
            updateSavedIds { if (wasSaved) it - programId else it + programId }

            try {
                if (!wasSaved) {
                    val response = api.postSaved(SavedItemRequest(programId))
                    if (!response.isSuccessful) {
                        // Throwing here routes a non-2xx POST into the rollback below.
                        error("POST /catalog/saved failed (${response.code()})")
                    }
                } else {
                    val response = api.deleteSaved(programId)
                    if (!response.isSuccessful) {
                        // Already-absent is tolerated
                        if (response.code() != 404) {
                            error("DELETE /catalog/saved failed (${response.code()})")
                        }
                    }
                }
                nowSaved
            } catch (e: Throwable) {
                // Reverses only this toggle's change; concurrent refreshes in between are kept.
                updateSavedIds { if (wasSaved) it + programId else it - programId }
                throw e
            }
        }
    }

    /**
     * Compare-and-set retry so a refreshSavedIds write racing this update is not overwritten.
     */
    private inline fun updateSavedIds(transform: (Set<String>) -> Set<String>) {
        while (true) {
            val current = _savedIds.value
            if (_savedIds.compareAndSet(current, transform(current))) return
        }
    }
}
