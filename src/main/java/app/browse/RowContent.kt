/*
 * Fills a lazy row with one entry per item. Each call builds a key provider, a content-type
 * provider and a single ItemComposable shared by all entries, then registers items.size entries
 * whose content calls ItemComposable.Item with the entry index. Focus requesters, selection state
 * and click callbacks pass through unchanged to each card.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.content.CardLayout
import app.content.ContentItem as Item
import app.util.ItemKeys

class RowContent(
    private val items: List<Item>,
    private val isProspect: Boolean,
    private val itemRequesters: List<FocusRequester>,
    private val showSelection: Boolean,
    private val selectedIndex: MutableIntState,
    private val initialRequester: FocusRequester?,
    private val initialIndex: Int,
    private val bgRequester: FocusRequester?,
    private val bottomRequester: FocusRequester?,
    private val topRequester: FocusRequester?,
    private val onItemFocused: (Int) -> Any?,
    private val layout: CardLayout,
    private val selectedId: String?,
    private val showTitle: Boolean,
    private val onShowClick: (Any?, Any?) -> Any?,
    private val onRowClick: (Item) -> Any?,
    private val onHeaderClick: ((Item) -> Any?)?,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val keySelector = ItemKeys(4)
        val count = items.size
        val itemProvider = ItemProvider(0, keySelector, items)
        // Passing isProspect makes every entry in the row share one content type, prospect or
        // content.
        val contentTypeProvider = KeyPressHandler(items, isProspect)
        // items is given twice, as the list to draw and as allItems, so the last-item focus rule
        // matches the end of this row.
        val itemContent = ItemComposable(
            items,
            itemRequesters,
            showSelection,
            selectedIndex,
            initialRequester,
            initialIndex,
            bgRequester,
            items,
            bottomRequester,
            topRequester,
            onItemFocused,
            isProspect,
            layout,
            selectedId,
            showTitle,
            onShowClick,
            onRowClick,
            onHeaderClick,
        )

        p1.items(count, itemProvider, contentTypeProvider) { index ->
            itemContent.Item(this, index)
        }
    }
}
