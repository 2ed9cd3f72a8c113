/*
 * Holds UiState in a mutable flow that the loader extensions update, exposed read-only as uiState.
 */
package app.legal

import androidx.lifecycle.ViewModel
import app.playback.LegalRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContentViewModel(val repository: LegalRepository) : ViewModel() {
    val state = MutableStateFlow(UiState())
    val uiState = state.asStateFlow()
}
