// Stand-in for a scrambled name: y_2.h = androidx.core.os.bundleOf (hands on to core-ktx).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class y_2 {
    private y_2() {
    }

    @SafeVarargs
    public static Bundle h(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
