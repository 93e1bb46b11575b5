/*
 * Wraps the inflated footer row's root for code that holds rows as ViewBinding; inflate is the
 * only way to get one, because the constructor is private.
 */
package a2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * View binding of item_list_footer, the row MultiTypeAdapter type 0 shows after a list.
 */
public final class LoginViewBinding implements ViewBinding {
    public final LinearLayout root;

    private LoginViewBinding(LinearLayout root) {
        this.root = root;
    }

    public static LoginViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the row
        // itself; a layout root other than a LinearLayout fails this cast.
        return new LoginViewBinding((LinearLayout) inflater.inflate(R.layout.item_list_footer, parent, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
