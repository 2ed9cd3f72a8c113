package app.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a screen's prompt shows; confirming or dismissing it hides it. */
class ScreenState(visible: Boolean = true) {
    /**
     * Compose state, so changing it recomposes whatever reads the prompt's visibility.
     */
    var visible by mutableStateOf(visible)
}
