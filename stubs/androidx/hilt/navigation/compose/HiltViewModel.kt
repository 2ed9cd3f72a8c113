// Stand-in for androidx.hilt.navigation.compose.hiltViewModel (Hilt is not served on Maven Central):
// creates the view model with the factory the Application provides over the app's object graph.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM {
    // The factory comes from the Application, where Hilt derives it from the owner.
    val factory = (LocalContext.current.applicationContext as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    return viewModel(viewModelStoreOwner, key, factory)
}
