/*
 * Inflates fragment_home and binds only its root FrameLayout, with no child view lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * View binding of res/layout/fragment_home.xml: a FrameLayout that HomeFragment fills with its
 * HomeLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentHomeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the value returned here as the
        // layout root, so bind always receives the FrameLayout and never parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // bind only casts, so a root that is not a FrameLayout throws ClassCastException.
        return new FragmentHomeBinding((FrameLayout) rootView);
    }
}
