/*
 * Parcelable base that keeps an optional parent state, with EMPTY_STATE as the in-memory marker
 * for "none". The Parcelable constructor rejects null and turns EMPTY_STATE into null. The Parcel
 * constructor turns a null read into EMPTY_STATE, so a state with a null superState is written as
 * null and read back holding EMPTY_STATE.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import i0.o_2;

public abstract class ViewSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new o_2(2);

    public final Parcelable superState;

    public ViewSavedState() {
        // Unlike the Parcel constructor, this one leaves superState null.
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // superState may be null here, and it is written as it is.
        parcel.writeParcelable(this.superState, i);
    }

    public ViewSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // After a read, superState is never null, because a missing parent becomes EMPTY_STATE.
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }
}
