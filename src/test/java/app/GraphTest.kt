/*
 * Checks the App's dependency component: repeated gets of the API service and the saved catalog
 * return the same instance, both tracker bindings return the app's own analytics tracker, the
 * debug preferences give back a saved value, and a view model made by hiltViewModel inside a
 * NavHost destination holds the component's player store.
 */
package app

import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.player.PlayerStoreViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.component

    @Test
    fun theGraphSharesItsSingletonsAndBuildsViewModels() {
        assertSame(component.apiService.get(), component.apiService.get())
        assertSame(component.savedCatalog.get(), component.savedCatalog.get())
        // The analytics and mixpanel bindings must both hand back the object the App holds, so
        // events tracked through either reach one tracker.
        assertSame(app.analyticsTracker, component.analyticsTracker.get())
        assertSame(app.analyticsTracker, component.mixpanelTracker.get())

        val hubSettings = component.debugSettings.get().debugPreferences
        runBlocking {
            hubSettings.saveHubAutoHideDelay(7)
            assertEquals(7, hubSettings.hubAutoHideDelayFlow.first())
        }

        // A view model of a back-stack entry, through the App's factory.
        var viewModel: PlayerStoreViewModel? = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "player") {
                composable("player") { viewModel = hiltViewModel() }
            }
        }
        // render() runs the composition, so the composable("player") block executes and assigns
        // viewModel; without it viewModel stays null and the !! below throws.
        activity.composeScene!!.render()
        assertSame(component.playerStore.get(), viewModel!!.store)
    }
}
