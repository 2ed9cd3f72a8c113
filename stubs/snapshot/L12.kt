// Compose's snapshots under invented names: wrappers over the served snapshots (Java files name them, so they are classes).
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package snapshot

import androidx.compose.runtime.snapshots.Snapshot as Served
import androidx.compose.runtime.snapshots.MutableSnapshot as ServedMutable

open class Snapshot(@JvmField val served: Served) {
    /** Makes this snapshot current on this thread; returns the one it replaced. */
    fun makeCurrent(): Snapshot? = served.unsafeEnter()?.let { wrap(it) }

    fun dispose() = served.dispose()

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
}

/** A snapshot-observable list (the served SnapshotStateList). */
class StateList : MutableList<Any?> by androidx.compose.runtime.snapshots.SnapshotStateList()
