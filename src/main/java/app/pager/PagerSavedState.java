/*
 * View saved state for a pager holding the current position, a recycler id and an optional adapter
 * state. The three fields are written after the superclass state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagerSavedState extends View.BaseSavedState {
    public int position;
    public int recyclerId;
    public Parcelable adapterState;

    /**
     * Reads in the same order writeToParcel writes: position, recyclerId, then adapterState
     * through the given class loader.
     */
    public PagerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        position = parcel.readInt();
        recyclerId = parcel.readInt();
        adapterState = parcel.readParcelable(loader);
    }

    /**
     * Reads only the superclass state, so position and recyclerId stay 0 and adapterState null.
     */
    public PagerSavedState(Parcel parcel) {
        super(parcel);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeInt(recyclerId);
        out.writeParcelable(adapterState, flags);
    }

    /**
     * Creator used by the platform to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new androidx.slidingpanelayout.widget.h_2(16);
}
