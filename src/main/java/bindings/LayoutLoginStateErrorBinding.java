/*
 * Wraps the login error layout and its retry view bt, with every path ending in bind(). inflate()
 * passes parent but attachToRoot false, so the root gets layout params from parent without being
 * added. It is then added only when attachToParent is true.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galveria.airadio.R;

/**
 * View binding of layout_login_state_error (the failed-load view with its retry button).
 */
public final class LayoutLoginStateErrorBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView bt;

    private LayoutLoginStateErrorBinding(FrameLayout root, AppCompatTextView bt) {
        this.root = root;
        this.bt = bt;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutLoginStateErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_login_state_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoginStateErrorBinding bind(View rootView) {
        AppCompatTextView bt = ViewBindings.findChildViewById(rootView, R.id.bt);
        if (bt == null) {
            // The message names the id through getResourceName, so a layout that lacks bt fails at
            // bind time with that name, not at first use.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bt));
        }
        // This runs only after bt is found; a root that is not a FrameLayout then throws
        // ClassCastException.
        return new LayoutLoginStateErrorBinding((FrameLayout) rootView, bt);
    }
}
