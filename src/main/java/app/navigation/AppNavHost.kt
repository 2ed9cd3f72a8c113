package app.navigation

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import analytics.events.VideoPlayerLaunched
import app.App
import app.home.PlaybackViewModel
import app.content.ContentItem
import app.home.ChannelListContext
import app.home.HubScreen
import app.player.PlayerStoreViewModel
import app.playback2.PlayerNavComposable
import app.ui.theme.AppBackground
import androidx.hilt.navigation.compose.hiltViewModel
import B.TaggedLambda

/** The app's navigation graph: the route table of [TaggedLambda] case 7, starting on "shell". */
@Composable
fun AppNavHost() {
    val navController = rememberNavController()
    val playbackViewModel: PlaybackViewModel = hiltViewModel()
    val loadingFlag = remember { mutableStateOf(false) }
    val routes = remember(navController) {
        TaggedLambda(navController, loadingFlag, playbackViewModel, loadingFlag, 7)
    }
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            Log.i("Navigation", "${destination.route} ${arguments?.keySet()?.associateWith { arguments.getString(it) }.orEmpty()}")
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(
        navController,
        startDestination = "shell",
        modifier = Modifier.fillMaxSize().background(AppBackground),
        builder = routes as NavGraphBuilder.() -> Unit,
    )
}

/** The "shell" destination: the hub; a card opens the player on it, the profile the login route. */
@Composable
fun ShellRoute(navController: NavHostController, loadingFlag: MutableState<Boolean>) {
    val home: ChannelListContext = hiltViewModel()
    // The activity's, as the player route's: one background player for the app.
    val playback: PlaybackViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
    val store = hiltViewModel<PlayerStoreViewModel>().store
    val analytics = (LocalContext.current.applicationContext as App).component.analyticsTracker.get()
    HubScreen(
        home,
        playback,
        screen = true,
        syncer = { item, _ ->
            val content = item as ContentItem
            store.playersById[content.id] = content
            analytics.track(VideoPlayerLaunched(launchLocation = home.uiState.value.selectedHub.value))
            navController.navigate("player/${content.id}")
        },
        primaryAction = { navController.navigate("login") },
        secondaryAction = {},
    )
}

/** The "player/{programId}" destination. */
@Composable
fun PlayerRoute(
    navController: NavHostController,
    playbackViewModel: PlaybackViewModel,
    loadingFlag: MutableState<Boolean>,
    entry: NavBackStackEntry,
) {
    PlayerNavComposable(navController, playbackViewModel, loadingFlag, entry)
}

/** The "login?loginSource={loginSource}" destination. */
@Composable
fun LoginRoute(navController: NavHostController, entry: NavBackStackEntry) {
    Box(Modifier.fillMaxSize())
}
