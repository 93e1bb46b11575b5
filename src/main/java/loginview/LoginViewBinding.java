package loginview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * View binding of res/layout/login_view.xml, a merge layout (the empty view with its text): it is
 * inflated into the given parent, which is its root.
 */
public final class LoginViewBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final TextView loginText;

    private LoginViewBinding(@NonNull ViewGroup rootView, @NonNull TextView loginText) {
        this.rootView = rootView;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.login_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LoginViewBinding bind(@NonNull View rootView) {
        TextView loginText = rootView.findViewById(R.id.login_text);
        if (loginText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.login_text));
        }
        return new LoginViewBinding((ViewGroup) rootView, loginText);
    }
}
