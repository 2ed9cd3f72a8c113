/*
 * Fetches the FAQ on viewModelScope, first marking state as loading and clearing any error while
 * the previous page stays in state, then applying the Result.
 */
package app.legal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ContentViewModel.loadFaq() {
    viewModelScope.launch {
        state.update { it.copy(isLoading = true, error = null) }

        val outcome = repository.faq()
        outcome.onSuccess { loaded ->
            state.update { it.copy(isLoading = false, page = loaded, error = null) }
        }

        // A failure drops the page, and a null exception message falls back to fixed text.
        outcome.exceptionOrNull()?.let { cause ->
            state.update {
                val detail = cause.message ?: "Failed to load FAQ"
                it.copy(isLoading = false, page = null, error = detail)
            }
        }
    }
}
