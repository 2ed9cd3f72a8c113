// A stand-in for AbsSavedState's parcel creator (androidx.customview internals, not served under this name): it reads back the empty state.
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
