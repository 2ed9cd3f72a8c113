/*
 * Handles key events whose action is 2, and only while enabled, with no item, nothing pending and
 * not busy. A center key, or Enter when continueWatching is null, marks the press handled and
 * bumps the counter. Enter when continueWatching is set runs onConfirm and then onBack instead.
 */
package app.home

import app.content.ContentItem
import androidx.compose.runtime.MutableState
import input.KeyCodes
import input.KeyEventWrapper
import input.KeyUtils
import input.keyCode
import input.nativeEvent

class DpadKeyHandler(
    private val enabled: Boolean,
    private val item: ContentItem?,
    private val pending: Boolean,
    private val state: UiState,
    private val onConfirm: () -> Unit,
    private val onBack: () -> Unit,
    private val busy: MutableState<Boolean>,
    private val handled: MutableState<Boolean>,
    private val counter: MutableState<Int>,
) : (Any) -> Any {
    override fun invoke(event: Any): Any {
        val w = event as KeyEventWrapper
        if (KeyUtils.action(w.nativeEvent) != 2) return false
        // Any of these conditions returns false without touching handled or counter.
        if (!enabled || item != null || pending || busy.value) return false
        // Once handled, further key-downs only bump the counter.
        if (handled.value) {
            counter.value += 1
            return false
        }
        val key = KeyUtils.toKey(w.nativeEvent.keyCode)
        when {
            KeyCodes.matches(key, KeyCodes.DpadCenter) -> {
                handled.value = true
                counter.value += 1
                return true
            }
            KeyCodes.matches(key, KeyCodes.Enter) || KeyCodes.matches(key, KeyCodes.NumpadEnter) -> {
                if (state.continueWatching == null) {
                    handled.value = true
                    counter.value += 1
                } else {
                    // onConfirm runs before onBack, and on this path handled and counter stay
                    // unchanged.
                    onConfirm.invoke()
                    onBack.invoke()
                }
                return true
            }
            else -> return false
        }
    }
}
