// Stand-in for a list-position holder under an invented name: the selected row index of a list.
package liststate

import androidx.compose.runtime.MutableIntState

class ListStateHolder(val selectedIndex: MutableIntState) {
    companion object {
        /** Moves the list back to its first entry. */
        fun resetPosition(holder: ListStateHolder) {
            holder.selectedIndex.intValue = 0
        }
    }
}
