// Stand-ins for a WorkManager database's prepared statement and emoji2's span-factory holder, under the names TaggedHolder uses (library code, not served).
package app.shared

/** A statement of [database]; [kind] picks which. */
class WorkDatabaseStatement(@JvmField val database: androidx.work.impl.WorkDatabase_Impl, @JvmField val kind: Int)

/** Holds emoji2's span factory. */
class EmojiSpanFactoryHolder {
    /** The default span factory. */
    class Type
}
