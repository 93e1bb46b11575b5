/*
 * Holds five views that have already been found, in a fixed slot order, with kind recording which
 * layout they came from; the constructor checks nothing. bindLoginCenter is the only factory here:
 * it looks up four ids in an inflated view and tags the result with kind 4.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * A view binding of five views, for two layouts. Kind 3: res/layout/item_home_collection.xml,
 * with root the root ConstraintLayout, c the heart (collected), d the station image (imageOfRS),
 * e the station name (nameOfRS), f the order number (order). Kind 4 (bindLoginCenter): res/layout/
 * dialog_login_center.xml, with root the root view, c the button (bt_next), d the image (image_icon),
 * e the warning line (tv_detail), f the message (tv_title).
 */
public final class FiveViewBinding implements ViewBinding {
    public final View root;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final int kind;

    public FiveViewBinding(View root, View c, View d, View e, View f, int kind) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }

    /** Binds an inflated dialog_login_center. */
    @NonNull
    public static FiveViewBinding bindLoginCenter(@NonNull View view) {
        // findViewById returns null for an id it cannot find, so a layout lacking one of these
        // views gives a binding with a null slot instead of failing here. The argument order must
        // match the slot order of the constructor.
        return new FiveViewBinding(view, view.findViewById(R.id.bt_next), view.findViewById(R.id.image_icon),
                view.findViewById(R.id.tv_detail), view.findViewById(R.id.tv_title), 4);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
