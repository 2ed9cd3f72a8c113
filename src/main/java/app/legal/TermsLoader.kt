/*
 * Fetches the terms on viewModelScope, first setting isLoading and clearing error without touching
 * page, then writing the outcome of repository.terms() back into state.
 */
package app.legal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ContentViewModel.loadTerms() {
    viewModelScope.launch {
        state.update { it.copy(isLoading = true, error = null) }

        val outcome = repository.terms()
        outcome.onSuccess { loaded ->
            state.update { it.copy(isLoading = false, page = loaded, error = null) }
        }

        // A failed Result clears the page and stores its message, or fixed text when that message
        // is null.
        outcome.exceptionOrNull()?.let { cause ->
            state.update {
                val detail = cause.message ?: "Failed to load Terms and Conditions"
                it.copy(isLoading = false, page = null, error = detail)
            }
        }
    }
}
