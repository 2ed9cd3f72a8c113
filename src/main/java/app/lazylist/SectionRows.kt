package app.lazylist

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.browse.RowContent
import app.content.CardLayout
import app.content.CardStyle
import app.content.ContentItem
import app.section.Section
import app.ui.scaledDp
import app.ui.scaledSp
import kotlinx.coroutines.CoroutineScope

/** The component of the rows whose cards are prospects. */
private const val PROSPECTS_COMPONENT = "cms.prospects"

/**
 * The hub's rows: one titled row of cards per section. Focus entering a row makes it the focused
 * section; a card near a row's end asks for the section's next page.
 */
@Composable
fun SectionRows(
    listState: LazyListState,
    focusedSectionIndex: MutableIntState,
    isNavigating: MutableState<Boolean>,
    scope: CoroutineScope,
    title: String?,
    sections: List<Section>,
    selectedItemIndices: List<MutableIntState>,
    itemFocusRequesters: List<List<FocusRequester>>,
    rowStates: List<LazyListState>,
    initialFocus: Pair<Int, Int>,
    firstContentItemRequester: FocusRequester,
    menuFocusRequester: FocusRequester,
    onItemDetails: (ContentItem) -> Unit,
    onLoadMore: ((Section) -> Unit)?,
    onItemClick: (Section, ContentItem) -> Unit,
    onItemFocused: (Section, ContentItem, Int) -> Unit,
    showHeaders: Boolean,
) {
    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(scaledDp(18f)),
        contentPadding = PaddingValues(bottom = scaledDp(120f)),
    ) {
        if (title != null) {
            item { Text(title, color = Color.White, fontSize = scaledSp(22f)) }
        }
        itemsIndexed(sections, key = { _, section -> section.id }) { sectionIndex, section ->
            val isProspect = section.component == PROSPECTS_COMPONENT
            val layout = CardLayout(if (isProspect) CardStyle.Tall else CardStyle.Wide)
            val onFocused = { index: Int ->
                focusedSectionIndex.intValue = sectionIndex
                onItemFocused(section, section.items[index], index)
                // Within three cards of the end, the next page is asked for.
                if (index >= section.items.size - 3 && section.pagination?.hasNext == true) onLoadMore?.invoke(section)
            }
            Column(verticalArrangement = Arrangement.spacedBy(scaledDp(8f))) {
                if (showHeaders) {
                    Text(section.title, color = Color.White, fontSize = scaledSp(16f))
                }
                LazyRow(
                    state = rowStates[sectionIndex],
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(12f)),
                    modifier = Modifier.focusGroup().padding(vertical = scaledDp(4f)),
                    content = RowContent(
                        section.items,
                        isProspect,
                        itemFocusRequesters[sectionIndex],
                        focusedSectionIndex.intValue == sectionIndex,
                        selectedItemIndices[sectionIndex],
                        if (sectionIndex == initialFocus.first) firstContentItemRequester else null,
                        initialFocus.second,
                        menuFocusRequester,
                        null,
                        null,
                        onFocused,
                        layout,
                        null,
                        true,
                        { item, _ -> onItemClick(section, item as ContentItem) },
                        { item -> onItemDetails(item) },
                        null,
                    ),
                )
            }
        }
    }
}
