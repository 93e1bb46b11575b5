/*
 * Keeps a layout's root and its background ImageView together with the kind number, stored as
 * given, and getRoot hands back that root for ViewBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_login_layout (the login dialog's frame): the root and the background
 * image (iv_bg); kind tells the layouts apart.
 */
public final class LayoutBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final ImageView ivBg;

    public LayoutBinding(View root, int kind, ImageView ivBg) {
        this.root = root;
        this.kind = kind;
        this.ivBg = ivBg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
