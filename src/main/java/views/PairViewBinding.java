package views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row with two bound views (item_nation_group_label: icon, text); kind tells
 * the layouts apart.
 */
public final class PairViewBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View first;
    public final View second;

    public PairViewBinding(View root, int kind, View first, View second) {
        this.root = root;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
