// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (the viewbinding library is not
// on Maven Central) under the scrambled name the decompiled bindings call.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.view.View;
import android.view.ViewGroup;

public final class z_2 {
    private z_2() {
    }

    /** The first direct child's subtree that holds the id, as ViewBindings.findChildViewById. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T B(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
