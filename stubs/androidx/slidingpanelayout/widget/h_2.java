// Stand-in for a scrambled switch of saved-state creators (Parcelable.ClassLoaderCreator lambdas in
// the libraries), chosen by kind; kind 16 = app.pager.PagerSavedState (ViewPager2's saved state).
package androidx.slidingpanelayout.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.PagerSavedState;

@SuppressWarnings("rawtypes")
public final class h_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new PagerSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new PagerSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new PagerSavedState[size];
    }
}
