package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row with one child view (item_radio_poster: its poster image); kind tells the
 * layouts apart.
 */
public final class LoginViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final View childView;

    public LoginViewBinding(ConstraintLayout root, int kind, View childView) {
        this.root = root;
        this.kind = kind;
        this.childView = childView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
