// Stand-in for the data-transport library's dropped-events cursor reader (library code, not served): groups the rows by log source and builds the report.
package readers

import android.database.Cursor

class DroppedEventsReader(
    @JvmField val store: store.EventStore,
    @JvmField val map: HashMap<Any?, Any?>,
    @JvmField val builder: model.MetricsBuilder,
    @JvmField val kind: Int,
) : (Cursor) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val reason = metrics.DropReason.entries.getOrElse(cursor.getInt(1)) { metrics.DropReason.REASON_UNKNOWN }
            val count = cursor.getLong(2)
            (map.getOrPut(logSource) { ArrayList<Any?>() } as ArrayList<Any?>).add(reason to count)
        }
        return builder.build(map)
    }
}
