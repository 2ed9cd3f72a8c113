/*
 * Builds a TV screen of content sections in Compose, plus an error row with a retry button.
 * ContentSections keeps per-section scroll positions, selected item indices and item focus
 * requesters, keyed on the list of section ids. It works out which section and item should get
 * focus first, from a reset request, a saved focus state or the first non-empty section. Its
 * effects scroll the outer list and then a row, wait one frame, and then request focus. Drawing is
 * left to SectionRows, which receives all of this state. The suspend animateScrollToItem function
 * does the same scroll-then-focus sequence for a chosen section.
 */
package app.lazylist

import app.content.ContentItem
import app.section.Section
import app.focus.SavedFocusState
import app.scroll.scrollRowToItem
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Text

/**
 * Shows the message next to a Retry button that calls onRetry. The caller's modifier is extended
 * rather than replaced.
 */
@Composable
fun showErrorWithRetry(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    // The first padding sits outside the rounded clip and the second sits inside it, so the
    // content is inset 12dp from the clipped edge.
    Row(
        modifier = modifier.padding(16.dp).clip(RoundedCornerShape(10.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Error message
        Text(
            text = message,
            modifier = Modifier.padding(end = 12.dp),
            color = Color.White
        )

        Button(onClick = onRetry) {
            Text("Retry")
        }
    }
}

@Composable
fun ContentSections(
    sections: List<Section>,
    focusState: SavedFocusState,
    showHeaders: Boolean,
    title: String?,
    onItemFocused: (Section, ContentItem, Int) -> Unit,
    onItemClick: (Section, ContentItem) -> Unit,
    onItemDetails: (ContentItem) -> Unit,
    onLoadMore: ((Section) -> Unit)?,
    firstContentItemRequester: FocusRequester,
    focusRequestId: Int,
    resetFocusRequestId: Int,
    menuFocusRequester: FocusRequester,
    isActive: Boolean,
    focusMenu: Boolean
) {
    // The ids are the key for the remembered lists below. Those lists are rebuilt only when
    // section membership or order changes, not when a section's items change.
    val sectionIds = sections.map { it.id }
    val listState = rememberLazyListState()
    val rowStates = remember(sectionIds) { List(sections.size) { LazyListState(0, 0) } }
    val selectedItemIndices = remember(sectionIds) { List(sections.size) { mutableIntStateOf(0) } }
    // ArrayList is used so the loop below can append requesters when a section gains items.
    val itemFocusRequesters = remember(sectionIds) {
        sections.map { section ->
            val requesters = ArrayList<FocusRequester>()
            repeat(section.items.size) { requesters.add(FocusRequester()) }
            requesters
        }
    }
    // Sections may have grown since the requesters were created
    sections.forEachIndexed { index, section ->
        val requesters = itemFocusRequesters.getOrNull(index)
        // Requesters are only ever added and never removed, so a section whose items shrink keeps
        // its extra requesters.
        if (requesters != null) {
            while (requesters.size < section.items.size) {
                requesters.add(FocusRequester())
            }
        }
    }
    // This is not keyed on the sections, so it can outlive them. The effect that reads it checks
    // the index against sections.indices.
    val focusedSectionIndex = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val isNavigating: MutableState<Boolean> = remember { mutableStateOf(false) }
    // It starts at -1 so that the first non-zero request id is treated as new.
    val handledFocusRequest = remember { mutableIntStateOf(-1) }
    val initialFocusApplied: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Example: with focusRequestId 3 and resetFocusRequestId 3, focus resets to the first item. An
    // id of 0 never resets.
    val resetFocus = focusRequestId != 0 && focusRequestId == resetFocusRequestId

    // Pair of (section index, item index) to focus first
    val initialFocus = remember(sections, focusState, resetFocus) {
        // The order is: a reset goes to item 0 of the first non-empty section. Otherwise the saved
        // section and item ids are used if both are still found. Failing that, the first non-empty
        // section is used with the saved index clamped. Example: a saved itemIndex of 7 in a
        // 5-item section gives 4.
        if (sections.isEmpty()) {
            Pair(0, 0)
        } else if (resetFocus) {
            // If no section has items, section 0 is used.
            val sectionIndex = sections.indexOfFirst { it.items.isNotEmpty() }.takeIf { it >= 0 } ?: 0
            Pair(sectionIndex, 0)
        } else {
            val savedSectionId = focusState.sectionId
            val restored = if (savedSectionId != null) {
                val sectionIndex = sections.indexOfFirst { it.id == savedSectionId }
                if (sectionIndex >= 0) {
                    val itemIndex = sections[sectionIndex].items.indexOfFirst { it.id == focusState.itemId }
                    if (itemIndex >= 0) Pair(sectionIndex, itemIndex) else null
                } else {
                    null
                }
            } else {
                null
            }
            restored ?: run {
                val sectionIndex = sections.indexOfFirst { it.items.isNotEmpty() }.takeIf { it >= 0 } ?: 0
                val items = sections.getOrNull(sectionIndex)?.items ?: emptyList()
                // The empty check is needed because coerceIn throws when lastIndex is -1.
                val itemIndex = if (items.isEmpty()) 0 else focusState.itemIndex.coerceIn(0, items.lastIndex)
                Pair(sectionIndex, itemIndex)
            }
        }
    }

    LaunchedEffect(focusMenu) {
        if (focusMenu) {
            menuFocusRequester.requestFocus()
        }
    }

    // sections.size is a key, so a request that arrived while the list was empty is run once
    // sections load. The handled id stops the same request from running twice.
    LaunchedEffect(focusRequestId, sections.size) {
        if (focusRequestId == 0 || focusRequestId == handledFocusRequest.intValue || sections.isEmpty()) {
            return@LaunchedEffect
        }
        handledFocusRequest.intValue = focusRequestId
        // The outer list scrolls first and then the row, so the target item can be composed. The
        // empty frame lets layout finish before focus is requested.
        listState.scrollToItem(initialFocus.first)
        rowStates.getOrNull(initialFocus.first)?.scrollToItem(initialFocus.second)
        withFrameNanos { }
        firstContentItemRequester.requestFocus()
    }

    // Initial focus is applied at most once while this composable stays in the composition. While
    // the sections are empty, each relaunch sends focus to the menu instead.
    LaunchedEffect(isActive, sections.size) {
        if (!isActive) {
            return@LaunchedEffect
        }
        if (sections.isEmpty()) {
            menuFocusRequester.requestFocus()
            return@LaunchedEffect
        }
        if (initialFocusApplied.value) {
            return@LaunchedEffect
        }
        initialFocusApplied.value = true
        listState.scrollToItem(initialFocus.first)
        rowStates.getOrNull(initialFocus.first)?.scrollToItem(initialFocus.second)
        withFrameNanos { }
        firstContentItemRequester.requestFocus()
    }

    // Scrolls the outer list to whichever section becomes focused.
    LaunchedEffect(focusedSectionIndex.intValue) {
        val index = focusedSectionIndex.intValue
        if (index in sections.indices) {
            listState.animateScrollToItem(index)
        }
    }

    // focusGroup groups the section rows as one unit for focus traversal.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 36.dp, top = 26.dp, end = 24.dp, bottom = 0.dp)
            .focusGroup()
    ) {
        SectionRows(
            listState,
            focusedSectionIndex,
            isNavigating,
            scope,
            title,
            sections,
            selectedItemIndices,
            itemFocusRequesters,
            rowStates,
            initialFocus,
            firstContentItemRequester,
            menuFocusRequester,
            onItemDetails,
            onLoadMore,
            onItemClick,
            onItemFocused,
            showHeaders
        )
    }
}

/**
 * Scrolls to a section and its saved item, then focuses that item. Nothing happens if the section,
 * its items or its requesters are missing.
 */
suspend fun animateScrollToItem(
    sections: List<Section>,
    sectionLists: List<List<FocusRequester>>,
    itemListStates: List<MutableIntState>,
    lazyListState: LazyListState,
    rowListStates: List<LazyListState>,
    selectedSection: Int
) {
    val section = sections.getOrNull(selectedSection) ?: return
    val list = sectionLists.getOrNull(selectedSection) ?: emptyList()
    val items = section.items
    if (items.isEmpty() || list.isEmpty()) return
    // The saved index is clamped to the items, and 0 is used when no state exists for this
    // section.
    val selectedItem = (itemListStates.getOrNull(selectedSection)?.intValue ?: 0).coerceIn(0, items.lastIndex)
    // If there are fewer requesters than items, the last requester is used instead. Example: with
    // 10 items, 6 requesters and a selected index of 8, the target is 5.
    val targetItem = if (list.getOrNull(selectedItem) != null) {
        selectedItem
    } else {
        if (list.lastIndex < 0) return
        minOf(list.lastIndex, items.lastIndex)
    }
    lazyListState.animateScrollToItem(selectedSection)
    val loadState = section.pagination
    // The flag passed to scrollRowToItem is true only when the section has no pagination or is not
    // loading.
    val isLoading = loadState != null && loadState.isLoading
    rowListStates.getOrNull(selectedSection)?.let {
        scrollRowToItem(it, targetItem, section.items.size, !isLoading)
    }
    // A frame passes between each scroll and each focus request. The scroll and focus are then
    // repeated, so the row is settled again after the first focus request and the following
    // layout.
    withFrameNanos { }
    list.getOrNull(targetItem)?.requestFocus()
    withFrameNanos { }
    rowListStates.getOrNull(selectedSection)?.let {
        scrollRowToItem(it, targetItem, section.items.size, !isLoading)
    }
    withFrameNanos { }
    list.getOrNull(targetItem)?.requestFocus()
}
