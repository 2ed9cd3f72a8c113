/*
 * Handles key events for two different rows in one class: mode 0 drives a row of cards and mode 1
 * a row of tabs. Each secondary constructor stores its arguments in the shared fields, so in mode
 * 0 several field names do not describe what they hold. invoke and handleTabFocusKey cast the
 * fields back to the types their constructor stored. Both return true to consume an event and
 * false to let it pass on.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.androidKeyEvent
import androidx.compose.ui.input.key.d
import androidx.compose.ui.input.key.e
import androidx.compose.ui.input.key.f
import androidx.compose.ui.input.key.type
import app.content.ContentItem
import app.teams.EventsListAction
import app.teams.SelectionTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RowKeyHandler private constructor(
    private val mode: Int,
    private val currentIndex: Int,
    private val navigateToPreviousTab: (Any?) -> Any?,
    private val navigateToNextTab: (Any?) -> Any?,
    private val tabItems: List<*>,
    private val onFocusTarget: Any?,
    private val followAllRequester: Any?,
    private val selectedTabId: Any?,
    private val currentTab: Any?,
    private val onEvent: Any?,
) : (KeyEvent) -> Boolean {

    /**
     * Tab mode: selectTab lands in navigateToPreviousTab, focusRequesterFor in navigateToNextTab,
     * and tabs in tabItems.
     */
    constructor(
        index: Int,
        selectTab: (Any?) -> Any?,
        focusRequesterFor: (Any?) -> Any?,
        tabs: List<ContentItem>,
        onFocusTarget: (Any?) -> Any?,
        followAllRequester: FocusRequester,
        selectedTabId: String?,
        currentTab: ContentItem,
        onEvent: (Any?) -> Any?,
    ) : this(1, index, selectTab, focusRequesterFor, tabs, onFocusTarget, followAllRequester, selectedTabId, currentTab, onEvent)

    /**
     * Card-row mode: onFocusTarget holds isLongPressed, followAllRequester holds pressStart,
     * selectedTabId holds the scope, currentTab the list state, onEvent the selected index and
     * tabItems the focus requesters.
     */
    constructor(
        isLongPressed: MutableState<Boolean>,
        pressStart: MutableLongState,
        scope: CoroutineScope,
        onLeft: (Any?) -> Any?,
        index: Int,
        onRight: (Any?) -> Any?,
        listState: LazyListState,
        selectedIndex: MutableIntState,
        focusRequesters: List<FocusRequester>,
    ) : this(0, index, onLeft, onRight, focusRequesters, isLongPressed, pressStart, scope, listState, selectedIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: KeyEvent): Boolean {
        if (mode != 0) {
            return handleTabFocusKey(p1)
        }
        val event = p1.androidKeyEvent
        var handled = false
        // Key.f is handled on both key-down and key-up; every other key only on key-down.
        if (Key(event.keyCode) == Key.f) {
            val type = p1.type
            val isLongPressed = onFocusTarget as MutableState<Boolean>
            val pressStart = followAllRequester as MutableLongState
            if (type == KeyEventType.KeyDown) {
                if (!isLongPressed.value) {
                    val nanoTime = System.nanoTime()
                    // A pressStart of zero marks no press in progress. The first key-down only
                    // records the time, and repeats are compared to it. Example: a repeat 1200 ms
                    // later is not consumed, while one at 1600 ms reaches 1500 and starts
                    // FocusRestoreJob once, since isLongPressed then blocks further launches.
                    if (pressStart.longValue == 0L) {
                        pressStart.longValue = nanoTime
                    } else if ((nanoTime - pressStart.longValue) / 1000000 >= 1500L) {
                        // held for 1.5 s: scroll back to the start and restore focus
                        isLongPressed.value = true
                        val job = FocusRestoreJob(
                            currentTab as LazyListState,
                            onEvent as MutableIntState,
                            tabItems as List<FocusRequester>
                        )
                        (selectedTabId as CoroutineScope).launch(block = job)
                        handled = true
                    }
                } else {
                    // Repeats after the long press fired are consumed, so the key does nothing
                    // else until it is released.
                    handled = true
                }
            } else if (type == KeyEventType.KeyUp) {
                // Key-up clears both states so the next press is timed from scratch; the event
                // itself is not consumed.
                pressStart.longValue = 0L
                isLongPressed.value = false
            }
        } else {
            if (p1.type != KeyEventType.KeyDown) {
                return false
            }
            val key = Key(event.keyCode)
            if (key == Key.d) {
                // The callbacks decide whether the key is consumed. They get currentIndex and must
                // return a Boolean, or the cast fails.
                handled = navigateToPreviousTab.invoke(currentIndex) as Boolean
            } else if (key == Key.e) {
                handled = navigateToNextTab.invoke(currentIndex) as Boolean
            }
        }
        return handled
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleTabFocusKey(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val selectTab = navigateToPreviousTab
        val focusRequesterFor = navigateToNextTab
        when (event.androidKeyEvent.keyCode) {
            // DPAD_DOWN
            20 -> {
                (onFocusTarget as (Any?) -> Any?).invoke(SelectionTarget.FOLLOW_ALL_BUTTON)
                (followAllRequester as FocusRequester).requestFocus()
            }

            // DPAD_LEFT
            21 -> {
                // At the first tab nothing moves, yet the key is still consumed by the return
                // below, so focus cannot leave the row to the left.
                if (currentIndex > 0) {
                    val prev = currentIndex - 1
                    selectTab.invoke(prev)
                    (focusRequesterFor.invoke((tabItems[prev] as ContentItem).id) as FocusRequester).requestFocus()
                }
            }

            // DPAD_RIGHT
            22 -> {
                if (currentIndex < tabItems.lastIndex) {
                    val next = currentIndex + 1
                    selectTab.invoke(next)
                    (focusRequesterFor.invoke((tabItems[next] as ContentItem).id) as FocusRequester).requestFocus()
                }
            }

            // DPAD_CENTER and ENTER
            23, 66 -> {
                val tab = currentTab as ContentItem
                val selectedId = selectedTabId as String?
                if (selectedId != tab.id) {
                    (onEvent as (Any?) -> Any?).invoke(EventsListAction.SelectGroup(tab.id))
                }
            }

            else -> return false
        }
        return true
    }
}
