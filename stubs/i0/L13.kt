// Stand-ins for AbsSavedState's parcel creator (androidx.customview internals) and Compose snapshot internals under their obfuscated names (library code, not served under these names): the creator reads back the empty state.
package i0

import android.os.Parcel
import android.os.Parcelable
import app.state.ViewSavedState

class o_2(@JvmField val kind: Int) : Parcelable.ClassLoaderCreator<ViewSavedState> {
    override fun createFromParcel(parcel: Parcel): ViewSavedState = createFromParcel(parcel, null)

    /** The parent state must be absent; reading gives the empty state. */
    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): ViewSavedState {
        if (parcel.readParcelable<Parcelable>(loader) != null) throw IllegalStateException("superState must be null")
        return ViewSavedState.EMPTY_STATE
    }

    override fun newArray(size: Int): Array<ViewSavedState?> = arrayOfNulls(size)
}

/** A snapshot: [g] its id (Compose runtime internals under obfuscated names, not served under these names). */
open class f_2(@JvmField val id: Int) {
    fun g(): Int = id
}

/** What a snapshot is taken from. */
class j_2

/** A set of snapshot ids: [k] adds one. */
class IdSet(@JvmField val ids: Set<Int>) {
    fun k(id: Int) = IdSet(ids + id)
}

/** The global snapshot state: [c] its lock, [d] the open snapshots. */
object m {
    @JvmField val c = Any()
    @JvmField var d = IdSet(emptySet())
}
