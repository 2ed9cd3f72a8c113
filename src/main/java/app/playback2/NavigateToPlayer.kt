package app.playback2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.navigation.EmptyNavLambda

fun navigateToPlayer(
    navController: NavController,
    viewModel: DeepLinkViewModel,
    stateFlow: MutableState<LoadState>,
) {
    // Any state other than ReadyState does nothing.
    val state = stateFlow.value
    if (state is ReadyState) {
        val contentId = state.item.contentId
        val route = "player/$contentId"
        navController.navigate(route, navOptions(EmptyNavLambda(10)))
        // Reset after navigating so a later recomposition does not navigate again.
        viewModel.resetState()
    }
}
