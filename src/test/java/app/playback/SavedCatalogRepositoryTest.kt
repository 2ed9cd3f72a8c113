/*
 * Runs SavedCatalogRepository against the backend, reset before each test, and compares the
 * repository's results and local savedIds with the server's own set.
 */
package app.playback

import app.api.Network
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SavedCatalogRepositoryTest {
    @Before
    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun toggleSavesUnsavesAndRollsBackWhenTheServerFails() = runBlocking {
        val repo = SavedCatalogRepository(Network.apiService())

        // toggleSaved returns the new state: true after saving an unsaved id, false after unsaving
        // it.
        assertEquals(true, repo.toggleSaved("milb_game_7002").getOrThrow())
        assertEquals(setOf("milb_game_7002"), BackendServer.savedIds())
        assertEquals(setOf("milb_game_7002"), repo.refreshSavedIds().getOrThrow())
        assertEquals(false, repo.toggleSaved("milb_game_7002").getOrThrow())
        assertEquals(emptySet<String>(), BackendServer.savedIds())

        repo.toggleSaved("milb_game_7004").getOrThrow()
        BackendServer.failPath("/api/v3/catalog/saved")
        // A failed save and a failed unsave both leave the local set as it was.
        assertTrue(repo.toggleSaved("milb_game_7001").isFailure)
        assertTrue(repo.toggleSaved("milb_game_7004").isFailure)
        // Both the local set and the server's set still hold only milb_game_7004, saved before the
        // failure was set.
        assertEquals(setOf("milb_game_7004"), repo.savedIds.value)
        assertEquals(setOf("milb_game_7004"), BackendServer.savedIds())
    }
}
