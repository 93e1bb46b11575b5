/*
 * Inflates fragment_all_type without attaching it and finds the RecyclerView once, in the
 * constructor, so later reads cost no lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * View binding of fragment_all_type: the header and station list.
 */
public final class FragmentAllTypeBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    private FragmentAllTypeBinding(View root) {
        // The root must be a FrameLayout or construction throws ClassCastException, and
        // recyclerView is null if the id is missing.
        this.root = (FrameLayout) root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentAllTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params, and the caller adds the
        // root, for example by returning it from onCreateView.
        return new FragmentAllTypeBinding(inflater.inflate(R.layout.fragment_all_type, parent, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
