// Stand-in for the data-transport library's database queries under an invented name (library code, not served): kind 6 loads the transport contexts that have events.
package query

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.transport.TransportContext

class QueryFunction(@JvmField val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        val contexts = ArrayList<TransportContext>()
        db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf()).use { cursor ->
            while (cursor.moveToNext()) {
                val builder = TransportContext.builder().setBackendName(cursor.getString(1))
                builder.priority = mapping.Priorities.fromValue(cursor.getInt(2))
                builder.setExtras(cursor.getString(3)?.let { Base64.decode(it, Base64.DEFAULT) })
                contexts.add(builder.build())
            }
        }
        return contexts
    }
}
