/*
 * Renders one row item as a focusable card. Item builds the modifier chain for the index it is
 * given, then draws a ProspectCard or a ContentCard depending on isProspect, passing remembered
 * click handlers. Focus changes flow back through FocusStateListener into selectedIndex, which
 * this code also reads to decide whether the card looks focused.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import app.cards.ContentCard
import app.content.CardLayout
import app.content.ContentItem as Item
import app.prospects.ProspectCard

class ItemComposable(
    private val items: List<Item>,
    private val itemRequesters: List<FocusRequester>,
    private val showSelection: Boolean,
    private val selectedIndex: MutableIntState,
    private val initialRequester: FocusRequester?,
    private val initialIndex: Int,
    private val bgRequester: FocusRequester?,
    private val allItems: List<*>,
    private val bottomRequester: FocusRequester?,
    private val topRequester: FocusRequester?,
    private val onItemFocused: (Int) -> Any?,
    private val isProspect: Boolean,
    private val layout: CardLayout,
    private val selectedId: String?,
    private val showTitle: Boolean,
    private val onShowClick: (Any?, Any?) -> Any?,
    private val onRowClick: (Item) -> Any?,
    private val onHeaderClick: ((Item) -> Any?)?,
) {
    @Composable
    fun Item(
        scope: LazyItemScope,
        itemIndex: Int,
    ) {
        val item = items[itemIndex]
        // getOrNull lets the requester list be shorter than items; items past its end get no
        // requester of their own.
        val requester = itemRequesters.getOrNull(itemIndex)
        // Reading selectedIndex here makes the item recompose when the selection moves. When
        // showSelection is false, no card is drawn as focused.
        val isFocused = showSelection && selectedIndex.intValue == itemIndex

        val base: Modifier = Modifier
        val requesterModifier = if (requester != null) base.focusRequester(requester) else base
        // Only the item at initialIndex also gets initialRequester, so it can be focused from
        // outside the row.
        val initialModifier = if (initialRequester != null && itemIndex == initialIndex) {
            base.focusRequester(initialRequester)
        } else {
            base
        }
        // remember is keyed on every constructor input, so a new object is built only when one of
        // them changes, not on each recomposition.
        val focusOrder = remember(bgRequester, itemIndex, allItems, bottomRequester, topRequester) {
            FocusOrderProperties(bgRequester, itemIndex, allItems, bottomRequester, topRequester)
        }
        // The requesters come before focusProperties and onFocusChanged in the chain. allItems
        // decides which index counts as last.
        val orderedModifier = requesterModifier.then(initialModifier).then(base.focusProperties(focusOrder))
        val focusListener = remember(selectedIndex, itemIndex, onItemFocused) {
            FocusStateListener(selectedIndex, itemIndex, onItemFocused)
        }
        val modifier = orderedModifier.onFocusChanged(focusListener)

        // Both branches mark selection by comparing ids against selectedId. onInfo stays null when
        // onHeaderClick is null, so the card gets no info action.
        if (isProspect) {
            val isSelected = item.id == selectedId
            val onClick = remember(onShowClick, item, layout) { ItemSelectAction(onShowClick, item, layout, 0) }
            val onLongClick = remember(onRowClick, item) { ItemAction(onRowClick, item, 0) }
            val onInfo = if (onHeaderClick == null) {
                null
            } else {
                remember(onHeaderClick, item) { ItemAction(onHeaderClick, item, 1) }
            }
            ProspectCard(item, layout.style, isSelected, isFocused, 0.0f, showTitle, modifier, onClick, onLongClick, onInfo)
        } else {
            val isSelected = item.id == selectedId
            val onInfo = if (onHeaderClick == null) {
                null
            } else {
                remember(onHeaderClick, item) { ItemAction(onHeaderClick, item, 2) }
            }
            val onClick = remember(onShowClick, item, layout) { ItemSelectAction(onShowClick, item, layout, 1) }
            val onLongClick = remember(onRowClick, item) { ItemAction(onRowClick, item, 3) }
            ContentCard(
                modifier,
                item,
                layout.style,
                isSelected,
                isFocused,
                showTitle = showTitle,
                onClick = onClick,
                onLongClick = onLongClick,
                onInfoClick = onInfo,
            )
        }
    }
}
