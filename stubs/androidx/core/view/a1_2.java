// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (view helpers); no screen of the app reaches it.
package androidx.core.view;

import android.view.View;

public final class a1_2 {
    public static java.util.WeakHashMap<View, Object> a;

    private a1_2() {
    }

    public static Object o(View view, Object payload) {
        return payload;
    }
}
