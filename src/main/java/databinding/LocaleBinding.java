/*
 * Holds the locale layout's ConstraintLayout root and its RecyclerView exactly as passed in;
 * nothing is inflated or looked up here, so the caller must pass both from the same inflated view.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_locale.
 */
public final class LocaleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycleview;

    public LocaleBinding(ConstraintLayout root, RecyclerView recycleview) {
        this.root = root;
        this.recycleview = recycleview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
