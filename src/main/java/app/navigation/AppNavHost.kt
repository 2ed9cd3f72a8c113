package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.PlaybackViewModel
import app.home.ZoneType
import app.layout.Layouts
import app.ui.theme.AppBackground
import B.TaggedLambda

/** The app's navigation graph: the route table of [TaggedLambda] case 7, starting on "shell". */
@Composable
fun AppNavHost() {
    val navController = rememberNavController()
    val playbackViewModel: PlaybackViewModel = viewModel { PlaybackViewModel() }
    val loadingFlag = remember { mutableStateOf(false) }
    val routes = remember(navController) {
        TaggedLambda(navController, loadingFlag, playbackViewModel, loadingFlag, 7)
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startDestination = "shell", builder = routes as NavGraphBuilder.() -> Unit)
}

/** The "shell" destination: the side menu beside the hub of the chosen zone. */
@Composable
fun ShellRoute(navController: NavHostController, loadingFlag: MutableState<Boolean>) {
    val zone = remember { mutableStateOf(ZoneType.Home) }
    val expanded = remember { mutableStateOf(false) }
    val menuFocus = remember { FocusRequester() }
    val selectedIndex = remember { mutableIntStateOf(zone.value.ordinal) }
    val focusedIndex = remember { mutableIntStateOf(zone.value.ordinal) }
    // Choosing an entry switches the zone (TaggedLambda case 11 maps the screen to its zone).
    val select = remember {
        TaggedLambda({ it: Any? -> zone.value = it as ZoneType }, menuFocus, selectedIndex, focusedIndex, 11)
    }
    Box(Modifier.fillMaxSize().background(AppBackground)) {
        Layouts.SideMenu(
            menuFocus = menuFocus,
            contentFocus = FocusRequester.Default,
            screen = MenuScreen.entries[zone.value.ordinal],
            expanded = expanded.value,
            onSelect = { select.invoke(it) },
            onToggle = { expanded.value = it },
            onReturn = {},
            compact = false,
            items = Layouts.menuItems,
            onBack = {},
            onClose = {},
            onSettings = {},
        )
    }
}

/** The "player/{programId}" destination. */
@Composable
fun PlayerRoute(
    navController: NavHostController,
    playbackViewModel: PlaybackViewModel,
    loadingFlag: MutableState<Boolean>,
    entry: NavBackStackEntry,
) {
    Box(Modifier.fillMaxSize())
}

/** The "login?loginSource={loginSource}" destination. */
@Composable
fun LoginRoute(navController: NavHostController, entry: NavBackStackEntry) {
    Box(Modifier.fillMaxSize())
}
