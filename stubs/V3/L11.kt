// Stand-ins for androidx.sqlite's framework open-helper parts under obfuscated names (androidx.sqlite, not served): the lazy helper's settings and the helper over the framework SQLiteOpenHelper.
package V3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** What the helper does at each step of opening the database, and the schema [version]. */
abstract class Callback(@JvmField val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

/** A framework open helper over [callback]; [dbRef] holds the wrapped database. */
class f_2(
    context: Context,
    name: String?,
    @JvmField val dbRef: V1.h_2,
    @JvmField val callback: Callback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * Only onCreate and onUpgrade reach the callback here. androidx.sqlite's helper also forwards
     * configure, open and downgrade.
     */
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}

/** The lazy helper's settings: [a] context, [b] name, [c] callback, [d] no-backup directory, [e] data loss allowed, [g] write-ahead logging. */
class g_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: Callback,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
) {
    @JvmField var g = false
}
