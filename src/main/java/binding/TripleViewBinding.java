/*
 * Keeps a root and three views in fixed first, second and third slots plus a kind number, so rows
 * of different layouts share one binding type. Nothing is looked up or checked, and getRoot
 * returns the stored root.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row with three bound views (item_nation: flag, name, count; item_setting:
 * switch, icon, text); kind tells the layouts apart.
 */
public final class TripleViewBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public TripleViewBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
