/*
 * Fetches the privacy policy on viewModelScope, marking state as loading with no error while
 * keeping the old page, then applying the Result of repository.privacyPolicy().
 */
package app.legal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ContentViewModel.loadPrivacyPolicy() {
    viewModelScope.launch {
        state.update { it.copy(isLoading = true, error = null) }

        val outcome = repository.privacyPolicy()
        outcome.onSuccess { loaded ->
            state.update { it.copy(isLoading = false, page = loaded, error = null) }
        }

        // On failure the page is cleared, and a null exception message is replaced by fixed text.
        outcome.exceptionOrNull()?.let { cause ->
            state.update {
                val detail = cause.message ?: "Failed to load Privacy Policy"
                it.copy(isLoading = false, page = null, error = detail)
            }
        }
    }
}
