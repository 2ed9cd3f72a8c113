// Compose's snapshots under invented names: wrappers over the served snapshots (Java files name them, so they are classes), and its non-observable enter and leave (the served published internals).
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package snapshot

import androidx.compose.runtime.snapshots.Snapshot as Served
import androidx.compose.runtime.snapshots.MutableSnapshot as ServedMutable

open class Snapshot(@JvmField val served: Served) {
    /** Makes this snapshot current on this thread; returns the one it replaced. */
    fun makeCurrent(): Snapshot? = served.unsafeEnter()?.let { wrap(it) }

    fun dispose() = served.dispose()

    fun readObserver(): ((Any) -> Unit)? = served.readObserver

    companion object {
        /** Makes [previous] current again. */
        @JvmStatic fun restore(previous: Snapshot?) = Served.current.unsafeLeave(previous?.served)

        internal fun current(): Snapshot = wrap(Served.current)

        internal fun wrap(served: Served): Snapshot = if (served is ServedMutable) MutableSnapshot(served) else Snapshot(served)
    }
}

class MutableSnapshot(@JvmField val mutable: ServedMutable) : Snapshot(mutable) {
    fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): MutableSnapshot =
        MutableSnapshot(mutable.takeNestedMutableSnapshot(readObserver, writeObserver))

    fun apply(): androidx.compose.runtime.snapshots.SnapshotApplyResult = mutable.apply()
}

object Snapshots {
    @JvmStatic fun currentSnapshot(): Snapshot = Snapshot.current()

    /** This thread's snapshot, or null outside any. */
    @JvmStatic fun current(): Snapshot? = Served.currentThreadSnapshot?.let { Snapshot.wrap(it) }

    /** Makes a snapshot current that reads [snapshot]'s state unobserved; returns it. */
    @JvmStatic fun enterNonObservable(snapshot: Snapshot?): Served? = Served.makeCurrentNonObservable(snapshot?.served)

    /** Leaves [nonObservable] and restores [snapshot] with its read [observer]. */
    @JvmStatic fun exitNonObservable(snapshot: Snapshot?, nonObservable: Served?, observer: ((Any) -> Unit)?) =
        Served.restoreNonObservable(snapshot?.served, nonObservable, observer)
}

/** A snapshot-observable list (the served SnapshotStateList). */
class StateList : MutableList<Any?> by androidx.compose.runtime.snapshots.SnapshotStateList()
