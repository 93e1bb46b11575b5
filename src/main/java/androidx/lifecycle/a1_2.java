package androidx.lifecycle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding under a scrambled name. Kind 3: res/layout/item_home_collection.xml,
 * with b the root ConstraintLayout, c the heart (collected), d the station image (imageOfRS),
 * e the station name (nameOfRS), f the order number (order).
 */
public final class a1_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final int kind;

    public a1_2(View b, View c, View d, View e, View f, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return b;
    }
}
