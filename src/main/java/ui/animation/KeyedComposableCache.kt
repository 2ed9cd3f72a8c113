/*
 * Caches one tracked composable lambda per item key and reuses it only while the entry's index and
 * value match the request; otherwise it replaces the entry with a fresh one. find answers a key's
 * value from this cache first, then from the table that slotSupplier produces.
 */
package ui.animation

import androidx.collection.MutableScatterMap
import content.TrackedLambda
import lambda.KeyedLambda
import scope.OwnerScope
import supplier.SlotSupplier

class KeyedComposableCache(
    val owner: OwnerScope,
    val slotSupplier: SlotSupplier
) {
    val entries: MutableScatterMap<Any, CachedItemContent> = MutableScatterMap()

    fun getOrCreate(index: Int, key: Any, value: Any?): (Any?, Any?) -> Any? {
        val entry = entries[key]
        // Value is compared with equals; a changed index or value replaces the entry, so the same
        // key moving from index 3 to 4 gets a new lambda.
        if (entry != null && entry.index == index && entry.value == value) {
            val composable = entry.content
            if (composable == null) {
                val newComposable = TrackedLambda(818252804, KeyedLambda(7, entry.owner, entry), true)
                entry.content = newComposable
                return newComposable
            }
            return composable
        }

        val newEntry = CachedItemContent(this, index, key, value)
        entries[key] = newEntry
        val composable = newEntry.content
        if (composable == null) {
            val newComposable = TrackedLambda(818252804, KeyedLambda(7, this, newEntry), true)
            newEntry.content = newComposable
            return newComposable
        }
        return composable
    }

    fun find(key: Any?): Any? {
        if (key == null) return null
        val entry = entries[key]
        if (entry != null) return entry.value

        // Fallback to slot table lookup
        val stableTable = slotSupplier.invoke() as ItemKeyTable
        val index = stableTable.indexOf(key)
        // A result of -1 means the key is absent from the table, so null is returned.
        if (index != -1) {
            return stableTable.valueAt(index)
        }

        return null
    }
}
