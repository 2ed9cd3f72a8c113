/*
 * Captures the arguments for showControlsTemporarily when built and passes them on unchanged on
 * each invoke, so the call can be handed over as a () -> Unit. The visible flag is fixed at
 * construction; the three states are shared holders.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ShowControlsTemporarilyAction(
    private val visible: Boolean,
    private val scope: CoroutineScope,
    private val controlsVisible: MutableState<Boolean>,
    private val pressed: MutableState<Boolean>,
    private val focused: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showControlsTemporarily(visible, scope, controlsVisible, pressed, focused)
    }
}
