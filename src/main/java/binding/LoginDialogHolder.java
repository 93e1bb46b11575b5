/*
 * Gives the email login form's code typed access to six views at once. getRoot returns the
 * ConstraintLayout, and the other fields keep their exact widget classes, so ShapeButton or
 * ShapeEditText methods need no casts. The constructor stores its arguments as given, null
 * included, and finds nothing itself, so whoever creates it must look the views up.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

/**
 * View binding of dialog_login_right (the email login form): next (send), back, the address
 * field, the loading spinner and the detail line.
 */
public final class LoginDialogHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeButton btNext;
    public final ShapeButton btPre;
    public final ShapeEditText etInput;
    public final AppCompatImageView imageLoading;
    public final AppCompatTextView tvDetail;

    public LoginDialogHolder(ConstraintLayout root, ShapeButton btNext, ShapeButton btPre, ShapeEditText etInput,
                             AppCompatImageView imageLoading, AppCompatTextView tvDetail) {
        this.root = root;
        this.btNext = btNext;
        this.btPre = btPre;
        this.etInput = etInput;
        this.imageLoading = imageLoading;
        this.tvDetail = tvDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
