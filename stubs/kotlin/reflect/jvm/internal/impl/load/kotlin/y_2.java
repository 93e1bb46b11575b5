// Stand-in for a scrambled name of served library helpers (androidx.core): y_2.M = ContextCompat.getColor,
// y_2.h = bundleOf.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class y_2 {
    private y_2() {
    }

    public static int M(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @SafeVarargs
    public static Bundle h(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
