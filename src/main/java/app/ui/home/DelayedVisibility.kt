/*
 * Suspending callable that waits 300 ms and then sets the given Boolean state to true; if
 * cancelled during the wait, the state is left unchanged.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVisibility(
    val continueWatchingItem: MutableState<Boolean>
)

{
    suspend operator fun invoke() {
        delay(300)
    continueWatchingItem.value = true
    }
}
