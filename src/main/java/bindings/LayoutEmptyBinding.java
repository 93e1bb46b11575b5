/*
 * Inflates or wraps the empty-state layout and makes sure its text child exists. inflate() always
 * inflates without attaching, adds the root itself when asked, and then goes through bind(), the
 * only path to the private constructor.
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
 * View binding of layout_empty (the no-result view).
 */
public final class LayoutEmptyBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView text;

    private LayoutEmptyBinding(FrameLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyBinding bind(View rootView) {
        AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
        }
        // A root that is not a FrameLayout throws ClassCastException here, after the child check
        // has passed.
        return new LayoutEmptyBinding((FrameLayout) rootView, text);
    }
}
