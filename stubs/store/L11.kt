// Stand-in for the data-transport library's SQLite event store (library code, not served): its database, clock, settings, drop records and queries.
package store

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

abstract class EventStore(@JvmField val clock: Clock, @JvmField val config: Config) {
    abstract fun getDatabase(): SQLiteDatabase

    /** Records [count] events of [logSource] dropped for [reason]. */
    abstract fun recordLogEventDropped(count: Int, reason: metrics.DropReason, logSource: String)

    /** Runs [query] on the database in a transaction. */
    fun runQuery(query: (SQLiteDatabase) -> Any?): Any? {
        val db = getDatabase()
        db.beginTransaction()
        try {
            val result = query(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    fun interface Clock {
        fun getTime(): Long
    }

    class Config(@JvmField val eventCleanUpAge: Long)

    companion object {
        /** Runs [reader] on [cursor] and closes it. */
        @JvmStatic fun tryWithCursor(cursor: Cursor, reader: (Cursor) -> Any?): Any? = try {
            reader(cursor)
        } finally {
            cursor.close()
        }
    }
}
