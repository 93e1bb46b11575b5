/*
 * Stores one row's LinearLayout root, its title TextView and the int kind, all supplied by the
 * caller, with no inflation or lookup. kind is kept as given and is never read here.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_loain (a login benefits row); kind tells the layouts apart.
 */
public final class LoginItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final int kind;

    public LoginItemBinding(LinearLayout root, TextView tvTitle, int kind) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
