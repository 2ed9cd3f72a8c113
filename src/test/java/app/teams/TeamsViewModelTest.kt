/*
 * Runs TeamsViewModel against BackendServer through FollowRepository, with an AuthRepository that
 * reports LoggedIn. The test follows a whole team, then unfollows one player. Each action first
 * shows an in-progress id in TeamsLoaded and clears it when the backend call ends. The test checks
 * that state, the favourites the API returns afterwards and the Analytics log. tearDown resets the
 * server so these follows don't carry into other tests.
 */
package app.teams

import app.App
import app.api.Network
import app.auth.AuthRepository
import app.auth.AuthState
import app.auth.LoggedIn
import app.player.TeamsLoaded
import app.settle
import backend.BackendServer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The teams panel's view model against the backend stand-in, for a signed-in viewer. */
@RunWith(RobolectricTestRunner::class)
class TeamsViewModelTest {
    private val api = Network.apiService()
    /**
     * authState is a one-value flow of LoggedIn, so the view model acts signed in with no real
     * sign-in.
     */
    private val signedIn = object : AuthRepository {
        override val authState = flowOf<AuthState>(LoggedIn("session"))
    }
    private val viewModel = TeamsViewModel(FollowRepository(api), signedIn, (RuntimeEnvironment.getApplication() as App).analyticsTracker)

    @After
    fun tearDown() = BackendServer.reset()

    private fun loaded() = viewModel.events.value as TeamsLoaded
    /**
     * Riverton's group id is 4001, and its entries are its players in order.
     */
    private fun riverton() = loaded().entriesByGroup.getValue("4001")
    private fun tracked() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun followAllFollowsTheTeamAndItsPlayersAndToggleUnfollowsOne() {
        assertTrue(settle { viewModel.events.value is TeamsLoaded && loaded().updatingGroupId == null })
        assertEquals(listOf("RIV", "BAY", "CFF", "GCM"), loaded().groups.map { it.name })
        assertEquals(listOf("Tomas Alvarado", "Luis Ortega"), riverton().map { it.name })

        viewModel.onAction(EventsListAction.FollowAll("4001", true)) {}
        // Read right after onAction: the group is marked as updating before the call ends.
        assertEquals("4001", loaded().updatingGroupId)
        assertTrue(settle { loaded().updatingGroupId == null })
        assertTrue(riverton().all { it.isFollowed })
        val favorites = runBlocking { api.getFavoriteTeams().data.map { it.teamId } to api.getFavoritePlayers().data.map { it.playerId } }
        // Team 4001 and both its players, 800001 and 800005, are now favourites on the backend.
        assertEquals(listOf(4001) to listOf("800001", "800005"), favorites)
        assertTrue(tracked().any { it.startsWith("track Favorite Team Added") && "\"team_id\":\"4001\"" in it })
        assertEquals(2, tracked().count { it.startsWith("track Favorite Player Added") && "\"team_name\":\"RIV\"" in it })

        viewModel.onAction(EventsListAction.ToggleFollow(riverton()[1])) {}
        // riverton()[1] is Luis Ortega, 800005, now pending.
        assertEquals("800005", loaded().pendingEntryId)
        assertTrue(settle { loaded().pendingEntryId == null })
        assertEquals(listOf(true, false), riverton().map { it.isFollowed })
        assertEquals(listOf("800001"), runBlocking { api.getFavoritePlayers().data.map { it.playerId } })
        assertTrue(tracked().any { it.startsWith("track Favorite Player Removed") && "Luis Ortega" in it })
    }
}
