/*
 * Parcelable holder for the six metrics values adaptDensity computes and caches. The no-argument
 * constructor leaves every field at zero.
 */
package app.autosize;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Helpers;
import i3.ParcelCreator;

public final class DisplayMetricsInfo implements Parcelable {
    public float density;
    public int densityDpi;
    public float scaledDensity;
    public float xdpi;
    public int screenWidthDp;
    public int screenHeightDp;

    public DisplayMetricsInfo(float density, int densityDpi, float scaledDensity, float xdpi, int screenWidthDp, int screenHeightDp) {
        this.density = density;
        this.densityDpi = densityDpi;
        this.scaledDensity = scaledDensity;
        this.xdpi = xdpi;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Produces text such as DisplayMetricsInfo{density=1.0, densityDpi=160, ...,
        // screenHeightDp=640}, with the last value and closing brace appended by the helper.
        return Helpers.appendIntChar(new StringBuilder("DisplayMetricsInfo{density=")
                .append(density).append(", densityDpi=").append(densityDpi).append(", scaledDensity=")
                .append(scaledDensity).append(", xdpi=").append(xdpi).append(", screenWidthDp=")
                .append(screenWidthDp).append(", screenHeightDp="), screenHeightDp, '}');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the order the CREATOR reads them back, or values land in the
        // wrong fields.
        dest.writeFloat(density);
        dest.writeInt(densityDpi);
        dest.writeFloat(scaledDensity);
        dest.writeFloat(xdpi);
        dest.writeInt(screenWidthDp);
        dest.writeInt(screenHeightDp);
    }

    public DisplayMetricsInfo() {
    }

    /**
     * Creator that rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<DisplayMetricsInfo> CREATOR = new ParcelCreator(19);
}
