package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.leanback.transition.d_2

/** A vertical lazy list of D-pad focusable rows. */
@Composable
fun VerticalList(
    modifier: Modifier,
    state: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) {
    // The scroll position lives in the caller's state, so a caller that remembers it keeps the
    // position across recompositions. Every other argument passes straight to LazyColumn.
    LazyColumn(modifier = modifier, state = state, verticalArrangement = verticalArrangement, content = content)
}

/** Runs [onClick] when the centre key is released on this focused element. */
fun Modifier.dpadClickable(onClick: () -> Unit): Modifier = d_2.v(this, onClick)
