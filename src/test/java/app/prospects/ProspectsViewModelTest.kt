/*
 * Builds a ProspectsViewModel by hand and reads its combinedFlow. It takes two SectionRepository
 * objects for the top-100 and rehab rows, one PreferenceRepository in both subscription slots, a
 * ViewerCountWebSocket and a NotificationHelper. Filter changes and subscription toggles land
 * asynchronously, so each check waits through settle before reading the rows.
 */
package app.prospects

import app.App
import app.api.Network
import app.auth.AuthRepositoryImpl
import app.notifications.NotificationHelper
import app.repository.PreferenceRepository
import app.repository.SectionRepository
import app.settle
import app.viewercount.ViewerCountWebSocket
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The prospects rows by team filter, and the subscription toggle. */
@RunWith(RobolectricTestRunner::class)
class ProspectsViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val api = Network.apiService()
    /**
     * Subscriptions and notifications share the preferences file "test", and this one repository
     * is passed for both subscription parameters.
     */
    private val subscriptions = PreferenceRepository(app.getSharedPreferences("test", 0), "subscriptions")
    private val notifications = NotificationHelper(app.getSharedPreferences("test", 0))
    private val viewModel = ProspectsViewModel(
        SectionRepository(api, "top_100", "cms.top-prospects", "Top Prospects", true),
        SectionRepository(api, "rehab", "cms.top-prospects-rehabs", "Rehab Assignments", false),
        AuthRepositoryImpl(),
        subscriptions,
        subscriptions,
        ViewerCountWebSocket(api, OkHttpClient(), AuthRepositoryImpl()),
        notifications,
    )

    /**
     * Maps each row's title to its item titles. A dropped row is missing from the map, not an
     * empty list.
     */
    private fun rows() = viewModel.combinedFlow.value.sections.associate { row -> row.title to row.items.map { it.title } }

    @Test
    fun theTeamFilterKeepsThatTeamsProspectsAndGamesAndDropsEmptyRows() {
        assertTrue(settle { viewModel.combinedFlow.value.sections.size == 2 })
        // Each of the two prospects appears twice in the top-100 row.
        assertEquals(listOf("Tomas Alvarado", "Tomas Alvarado", "Jalen Brooks", "Jalen Brooks"), rows()["Top Prospects"])

        // Cedar Falls: Brooks plays there; no rehab game is theirs, so that row goes.
        viewModel.selectTeam(Team("Cedar Falls"))
        assertTrue(settle { rows().size == 1 })
        assertEquals(mapOf("Top Prospects" to listOf("Jalen Brooks", "Jalen Brooks")), rows())

        // A parent organisation matches too (case and spaces aside): Harbor City has Riverton and Cedar Falls.
        viewModel.selectTeam(Team(" harbor city herons"))
        assertTrue(settle { rows()["Top Prospects"]?.size == 4 })

        // Bayport: no top-100 prospect, but the rehab games.
        viewModel.selectTeam(Team("Bayport"))
        // Only the rehab row remains, since the top-100 row has nothing for Bayport.
        assertTrue(settle { rows().keys == setOf("Rehab Assignments") })

        viewModel.selectTeam(Team.All)
        assertTrue(settle { rows().size == 2 })
    }

    @Test
    fun togglingASubscriptionSwitchesNotifications() {
        // With one team, the first toggle adds it and turns notifications on, and the second
        // empties the set and turns them off.
        viewModel.toggleSubscription("Riverton")
        assertTrue(settle { "Riverton" in viewModel.combinedFlow.value.subscriptions })
        assertTrue(notifications.isEnabled)
        viewModel.toggleSubscription("Riverton")
        assertTrue(settle { viewModel.combinedFlow.value.subscriptions.isEmpty() })
        assertFalse(notifications.isEnabled)
    }
}
