/*
 * Inflates fragment_thematic_poster without attaching it and finds the poster RecyclerView once,
 * in the constructor, so later reads cost no lookup.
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
 * View binding of fragment_thematic_poster: the poster grid.
 */
public final class FragmentThematicPosterBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    private FragmentThematicPosterBinding(View root) {
        // The root must be a FrameLayout or construction throws ClassCastException, and
        // recyclerView is null if the layout has no recyclerView id.
        this.root = (FrameLayout) root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentThematicPosterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only gives layout params, and the caller must add or
        // return the root itself.
        return new FragmentThematicPosterBinding(inflater.inflate(R.layout.fragment_thematic_poster, parent, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
