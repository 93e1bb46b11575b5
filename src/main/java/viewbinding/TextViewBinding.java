package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row with one text (item_poster_label); kind tells the layouts apart.
 */
public final class TextViewBinding implements ViewBinding {
    public final View root;
    public final TextView textView;
    public final int kind;

    public TextViewBinding(View root, TextView textView, int kind) {
        this.root = root;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
