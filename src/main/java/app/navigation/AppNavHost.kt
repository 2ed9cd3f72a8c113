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
import app.home.PlaybackViewModel
import app.content.ContentItem
import app.home.HubViewModel
import app.home.HubScreen
import app.player.PlayerStoreViewModel
import app.playback2.PlayerNavComposable
import app.ui.theme.AppBackground
import androidx.hilt.navigation.compose.hiltViewModel
import B.TaggedLambda
import analytics.events.LogOut
import analytics.events.ProfileViewed
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import app.App
import app.content.AccountUser
import app.country.flow.CountryViewModel
import app.country.model.SelectableOption
import app.country.ui.CountryList
import app.home.signOutJob
import app.legal.ContentViewModel
import app.legal.LoginScreen
import app.legal.SettingsSection
import app.legal.loadPrivacyPolicy
import app.legal.loadTerms
import app.legal.primaryDim
import app.legal.surfaceBright
import app.screen.CodeStep
import app.screen.ScreenViewModel
import app.screen.SignInSteps
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily
import kotlinx.coroutines.launch
import app.content.ContentRef
import app.playback2.DeepLinkViewModel
import app.playback2.LoadState
import app.playback2.NavigateToHome
import app.playback2.navigateToPlayer

/** The app's navigation graph: the route table of [TaggedLambda] case 7, starting on "shell". */
@Composable
fun AppNavHost(deepLink: ContentRef? = null) {
    // Remembered, so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    val playbackViewModel: PlaybackViewModel = hiltViewModel()
    // One flag instance is handed to the routes; being remembered, it keeps its value across
    // recompositions.
    val loadingFlag = remember { mutableStateOf(false) }
    // Built once per controller, so recomposition does not hand NavHost a new graph builder.
    val routes = remember(navController) {
        TaggedLambda(navController, loadingFlag, playbackViewModel, loadingFlag, 7)
    }
    // Keyed on the controller; the listener is removed on dispose, so it never outlives this
    // composition or logs for a replaced controller.
    DisposableEffect(navController) {
        // Values are read with getString, so a non-string argument logs as null.
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            Log.i("Navigation", "${destination.route} ${arguments?.keySet()?.associateWith { arguments.getString(it) }.orEmpty()}")
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    // Runs beside the graph, so a deep link can open the player over the start destination.
    DeepLinkEffect(navController, deepLink)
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
    // Inside the graph this view model is scoped to the "shell" entry, the same one the login
    // route fetches through getBackStackEntry("shell").
    val home: HubViewModel = hiltViewModel()
    // The activity's, as the player route's: one background player for the app.
    val playback: PlaybackViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
    // Items are stored by id because the player route only carries the id in "player/{id}".
    val store = hiltViewModel<PlayerStoreViewModel>().store
    val analytics = (LocalContext.current.applicationContext as App).component.analyticsTracker.get()
    // The item is put in the store before navigating, so the player destination finds it when it
    // reads its argument.
    HubScreen(
        home,
        playback,
        isShown = true,
        onPlay = { item, _ ->
            val content = item as ContentItem
            store.playersById[content.id] = content
            analytics.track(VideoPlayerLaunched(launchLocation = home.uiState.value.selectedHub.value))
            navController.navigate("player/${content.id}")
        },
        onOpenProfile = { navController.navigate("login") },
        onLeave = {},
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

/**
 * The "login?loginSource={loginSource}" destination: the login screen (posting LoginViewed with the
 * source) with the phone sign-in steps and their country picker while signed out, the account of
 * the signed-in user, the legal reader and the settings. Log out runs the hub's sign-out job.
 */
@Composable
fun LoginRoute(navController: NavHostController, entry: NavBackStackEntry) {
    // A missing argument counts as opening from the profile button.
    val source = entry.arguments?.getString("loginSource") ?: "profile_button"
    val signIn: ScreenViewModel = hiltViewModel()
    val countryModel: CountryViewModel = hiltViewModel()
    val legal: ContentViewModel = hiltViewModel()
    // getBackStackEntry throws when "shell" is not on the back stack; remembering it per entry
    // avoids a lookup on every recomposition.
    val home: HubViewModel = hiltViewModel(remember(entry) { navController.getBackStackEntry("shell") })
    val component = (LocalContext.current.applicationContext as App).component
    val tracker = component.analyticsTracker.get()
    val debugSettings = component.debugSettings.get()
    val scope = rememberCoroutineScope()

    val user by signIn.user.collectAsState()
    val state by signIn.state.collectAsState()
    val countries by countryModel.countries.collectAsState()
    val chosenCountry by signIn.country.collectAsState()
    // Recomputed when either the chosen country or the list changes, so a late-loading list still
    // resolves the choice.
    val country = remember(chosenCountry, countries) { signIn.countryOf(countries) }
    val legalState by legal.uiState.collectAsState()
    val coins by home.countFlow.collectAsState()
    // Starting values until the preferences emit; 0 and 1440 are also ids of the offered options.
    val hubAutoHide by debugSettings.hubAutoHideDelay.collectAsState(0)
    val blurTimeout by debugSettings.blurTimeout.collectAsState(1440)
    val analyticsEnabled by debugSettings.analyticsEnabled.collectAsState(false)
    var signingIn by remember { mutableStateOf(false) }
    var pickingCountry by remember { mutableStateOf(false) }

    // Keyed on Unit: runs once each time the route enters composition, not on recomposition.
    LaunchedEffect(Unit) { signIn.loginViewed(source) }
    // Keyed on the id: fires on entry when already signed in and again when a sign-in completes; a
    // null user does nothing.
    LaunchedEffect(user?.id) {
        val id = user?.id ?: return@LaunchedEffect
        // A completed sign-in closes the steps, so the account screen shows.
        signingIn = false
        tracker.track(ProfileViewed(id))
    }
    // Registered first, so the screens' own handlers take Back before it leaves the route.
    BackHandler { navController.popBackStack() }
    // Enabled only while signing in. Being registered later, it takes Back before the route-level
    // handler above.
    BackHandler(signingIn) {
        when {
            // Back unwinds one layer at a time: the picker, then the code step, then the phone
            // step, which also ends sign-in.
            pickingCountry -> pickingCountry = false
            state.step is CodeStep -> signIn.back()
            else -> {
                signIn.back()
                signingIn = false
            }
        }
    }

    Box(Modifier.fillMaxSize()) {
        // Order matters: the picker only shows during sign-in, however pickingCountry was left.
        when {
            signingIn && pickingCountry -> Column(
                Modifier.width(scaledDp(620f)).fillMaxHeight().background(primaryDim).padding(horizontal = scaledDp(60f)),
            ) {
                Spacer(Modifier.height(scaledDp(48f)))
                Text("Choose your country", color = surfaceBright, fontSize = scaledSp(22f), fontWeight = FontWeight.Black, fontFamily = AppFontFamily)
                Spacer(Modifier.height(scaledDp(16f)))
                // Choosing a country returns to the steps.
                CountryList(countries, country, { signIn.selectCountry(it); pickingCountry = false }, Modifier.weight(1f))
            }
            signingIn -> SignInSteps(
                state = state,
                country = country,
                onCountryClick = { pickingCountry = true },
                onDigit = { if (state.step is CodeStep) signIn.addCodeDigit(it) else signIn.addPhoneDigit(it) },
                onDeletePhoneDigit = signIn::deletePhoneDigit,
                onDeleteCodeDigit = signIn::deleteCodeDigit,
                onSend = { signIn.sendCode(country?.dialCode.orEmpty()) },
                onVerify = signIn::verifyCode,
                modifier = Modifier,
            )
            else -> LoginScreen(
                isLoggedIn = user != null,
                item = user?.let { u ->
                    AccountUser(u.imageUrl, listOfNotNull(u.firstName, u.lastName).joinToString(" ").ifBlank { null }, u.username, u.phoneNumber)
                },
                cartCount = coins,
                orderStatus = null,
                settingsSection = SettingsSection("Hide the hub after", "Blur the screen after", "Analytics"),
                primaryOptions = listOf(0, 5, 10, 30).map { SelectableOption("$it", if (it == 0) "Off" else "$it s") },
                secondaryOptions = listOf(0, 60, 240, 1440).map { SelectableOption("$it", if (it == 0) "Off" else "${it / 60} h") },
                isOptionEnabled = analyticsEnabled as Boolean,
                primaryValue = hubAutoHide.toString(),
                secondaryValue = blurTimeout.toString(),
                onPrimarySelected = { scope.launch { debugSettings.debugPreferences.saveHubAutoHideDelay((it as SelectableOption).id.toInt()) } },
                onSecondarySelected = { scope.launch { debugSettings.debugPreferences.saveBlurTimeout((it as SelectableOption).id.toInt()) } },
                onOptionToggled = { scope.launch { debugSettings.debugPreferences.setAnalyticsEnabled(it) } },
                onSettingsClick = {},
                onSignInClick = { signingIn = true },
                onPrivacyPolicyClick = {},
                onTermsClick = {},
                onOrdersClick = {},
                onLogOutConfirm = {
                    tracker.track(LogOut(source))
                    scope.launch { signOutJob(home) }
                },
                onLogOutClick = {},
                isLegalLoading = legalState.isLoading,
                legalContent = legalState.page,
                legalError = legalState.error,
                onPrivacyPolicyOpened = legal::loadPrivacyPolicy,
                onTermsOpened = legal::loadTerms,
                onLegalRetry = {},
                onLegalClose = {},
            )
        }
    }
}

/**
 * Resolves the launch intent's deep link, if any, and opens the player on what the deep-link view
 * model makes ready (the intent's link or a cast sender's request).
 */
@Composable
private fun DeepLinkEffect(navController: NavHostController, deepLink: ContentRef?) {
    val viewModel: DeepLinkViewModel = hiltViewModel()
    // Starts as "nothing to open", so the player is not opened until the view model reports
    // otherwise.
    val state = remember { mutableStateOf<LoadState>(NavigateToHome) }
    // Keyed on the link: a new link is requested again; a null link requests nothing.
    LaunchedEffect(deepLink) { deepLink?.let(viewModel::requestDeepLink) }
    LaunchedEffect(viewModel) {
        // Collects for as long as the view model key stays the same. Each state is stored before
        // navigateToPlayer runs, so it sees the latest state.
        viewModel.uiState.collect {
            state.value = it
            navigateToPlayer(navController, viewModel, state)
        }
    }
}
