/*
 * Draws one lazy-list item from a type-erased item list, choosing a country row or a two-column
 * option row by a kind tag that is fixed by which public constructor was used. Both public
 * constructors cast their typed callbacks to (Any?) -> Unit so that a single render path can serve
 * both kinds. Render then casts items, selected and value back to the types its kind expects, and
 * index must lie within items. Option rows return a Boolean from D-pad handling to decide whether
 * each key press is consumed or passed on to focus movement.
 */
package app.country.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.content.Country
import app.country.model.SelectableOption

/**
 * Renders one list item. Kind 0 draws a country row ([selected] is the selected country,
 * [value] the focus requester of the selected row); kind 1 draws an option in a two-column
 * layout ([selected] is the full option list, [value] the selected option id).
 */
class CountryContentRenderer private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val onSelectCountry: (Any?) -> Unit,
    private val selected: Any?,
    private val value: Any?,
) {
    /**
     * Kind 0: the unchecked cast holds because render only ever calls the callback with a Country
     * taken from items.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        items: List<Country>,
        selected: Country?,
        onSelectCountry: (Country) -> Unit,
        focusRequester: FocusRequester,
    ) : this(0, items, onSelectCountry as (Any?) -> Unit, selected, focusRequester)

    /**
     * Kind 1: allItems is stored in selected and used only for its last index.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        items: List<SelectableOption>,
        allItems: List<*>,
        selectedId: String,
        onSelectOption: (SelectableOption) -> Unit,
    ) : this(1, items, onSelectOption as (Any?) -> Unit, allItems, selectedId)

    @Composable
    fun render(
        scope: Any,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                val country = items[index] as Country
                // A null selection matches no row, so no row gets the focus requester.
                val isSelected = country == selected as Country?
                CountryRow(
                    country = country,
                    selected = isSelected,
                    onClick = { onSelectCountry(country) },
                    modifier = if (isSelected) Modifier.focusRequester(value as FocusRequester) else Modifier,
                )
            }
            else -> {
                val option = items[index] as SelectableOption
                var focused by remember { mutableStateOf(false) }
                val isEven = index % 2 == 0
                val isOdd = index % 2 == 1
                // True only for the last item when it sits at an even index, so it is alone in the
                // left column; for example, with five options, index 4.
                val isLastEven = index == (selected as List<*>).lastIndex && isEven
                val selectedId = value as String
                val isSelected = selectedId == option.id
                val onKeyEvent: (KeyEvent) -> Boolean = { event ->
                    when {
                        // Only key-down is handled; key-up events pass through unconsumed.
                        event.type != KeyEventType.KeyDown -> false
                        event.key == Key.DirectionCenter -> {
                            // Pressing center on the current option selects nothing new, but the
                            // press is still consumed.
                            if (option.id != selectedId) onSelectCountry(option)
                            true
                        }
                        // Returning true consumes the key, so left is blocked in the left column
                        // (even indices) and passes through in the right column.
                        event.key == Key.DirectionLeft -> isEven
                        // Right is consumed in the right column (odd indices) and on a last item
                        // alone in the left column.
                        event.key == Key.DirectionRight -> isOdd || isLastEven
                        else -> false
                    }
                }
                OptionRow(
                    option = option,
                    focused = focused,
                    enabled = true,
                    selected = isSelected,
                    onFocusChanged = { focused = it },
                    onKeyEvent = onKeyEvent,
                )
            }
        }
    }
}
