package app.legal

import app.content.Section

/**
 * Defaults mean idle: not loading, no page, no error.
 */
data class UiState(
    val isLoading: Boolean = false,
    val page: Section? = null,
    val error: String? = null
)
