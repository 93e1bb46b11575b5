// Stand-in for a scrambled name of androidx.core's ContextCompat: M = getColor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class y_2 {
    private y_2() {
    }

    public static int M(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
