/*
 * Saved view state that adds checkedIndex to the parent's state; writeToParcel writes the parent's
 * fields first and then the index, and CREATOR is a SavedStateCreator built with 26.
 */
package com.galveria.airadio.module.radiostations;

import android.os.Parcel;
import android.os.Parcelable;

public final class TabLayoutSavedState extends android.view.View.BaseSavedState {
    public static final Parcelable.Creator<TabLayoutSavedState> CREATOR = new app.state.SavedStateCreator(26);
    public int checkedIndex;

    public TabLayoutSavedState(Parcel parcel) {
        super(parcel);
    }


    public TabLayoutSavedState(Parcelable parcelable) {
        super(parcelable);
    }


    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CompoundButton.SavedState{");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append(" checkedIndex=");
        stringBuilder.append(checkedIndex);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }


    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeValue boxes the int and writes a type tag before it, so the matching read must use
        // readValue, not readInt.
        parcel.writeValue(Integer.valueOf(checkedIndex));
    }
}
