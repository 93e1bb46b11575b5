/*
 * Rebuilds saved view state from a Parcel for the Parcelable framework, with one creator class
 * serving several state types through kind. Only kind 26 is handled, and both methods throw
 * IllegalArgumentException for any other kind.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.galveria.airadio.module.radiostations.TabLayoutSavedState;

/**
 * The app's Parcelable creators, chosen by kind. Kind 26:
 * TabLayoutSavedState (the super state, then checkedIndex as a boxed Integer).
 */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26:
                TabLayoutSavedState state = new TabLayoutSavedState(parcel);
                // The Integer is read only after the TabLayoutSavedState constructor has consumed
                // the super state, so the writer must put it after that state. readValue returns
                // null when null was written.
                state.checkedIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
                return state;
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new TabLayoutSavedState[size];
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }
}
