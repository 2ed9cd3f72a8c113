/*
 * Navigates only when the state is ReadyState, building the route from the item id (id 42 gives
 * player/42), then returns the view model to NavigateToHome. Any other state does nothing.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.NavOptionsBuilder
import app.nav.codec.NavGraphLambda

fun navigateToPlayer(
    navController: NavController,
    viewModel: DeepLinkViewModel,
    stateFlow: MutableState<LoadState>,
) {
    val state = stateFlow.value
    if (state is ReadyState) {
        val contentId = state.item.id
        val route = "player/$contentId"
        navController.navigate(route, navOptions(NavGraphLambda(10) as NavOptionsBuilder.() -> Unit))
        viewModel.resetState()
    }
}
