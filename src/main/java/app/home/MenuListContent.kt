package app.home

import app.ui.compose
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * The hub's list box, as the compiled hub layout runs it (a Box content lambda in its runtime
 * form): the hub's rows ([itemContent], invoked without arguments) under [contentFocus]. The
 * options hint ([hintVisibleState]) shows while the rows hold focus. The other captures are the
 * hub's and are not read here.
 */
class MenuListContent(
    private val itemContent: e0.c_2,
    state: UiState,
    private val contentFocus: FocusRequester,
    menuFocus: FocusRequester,
    expandedState: MutableState<Any?>,
    featuredFocus: FocusRequester,
    enabled: Boolean,
    selectedIndexState: MutableIntState,
    focusedIndexState: MutableIntState,
    scrollIndexState: MutableIntState,
    private val hintVisibleState: MutableState<Any?>,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * scope and changed are not used.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        composer.compose { MenuList(itemContent, contentFocus, hintVisibleState) }
    }
}

@Composable
private fun MenuList(itemContent: e0.c_2, contentFocus: FocusRequester, hintVisibleState: MutableState<Any?>) {
    // hasFocus rather than isFocused, so the hint stays up while any row inside the box holds
    // focus, not only the box itself.
    Box(
        Modifier
            .fillMaxSize()
            .focusRequester(contentFocus)
            .onFocusChanged { hintVisibleState.value = it.hasFocus }
    ) {
        // The rows get 0 as their changed flags.
        itemContent.invoke(currentComposer, 0)
    }
}
