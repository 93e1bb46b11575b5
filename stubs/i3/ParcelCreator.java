// Stand-in for a merged Parcelable.Creator under a scrambled name: kind 19 reads the
// DisplayMetricsInfo of AndroidAutoSize (me.jessyan.autosize, JitPack only) in the order its
// writeToParcel writes it. No other kind is built in the app.
package i3;

import android.os.Parcel;
import android.os.Parcelable;

import app.autosize.DisplayMetricsInfo;

public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new DisplayMetricsInfo(in.readFloat(), in.readInt(), in.readFloat(), in.readFloat(), in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new DisplayMetricsInfo[size];
    }
}
