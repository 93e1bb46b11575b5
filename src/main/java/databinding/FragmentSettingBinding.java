/*
 * Pairs the settings layout's LinearLayout root with its RecyclerView, both supplied by the
 * caller, because nothing is inflated or looked up here, so both must come from one inflated view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_setting (written by hand). */
public final class FragmentSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recycleView;

    public FragmentSettingBinding(LinearLayout rootView, RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
