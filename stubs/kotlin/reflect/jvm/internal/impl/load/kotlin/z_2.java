// Stand-in for a scrambled name of a served library helper (androidx.viewbinding):
// z_2.B = ViewBindings.findChildViewById.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class z_2 {
    private z_2() {
    }

    public static <T extends View> T B(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
