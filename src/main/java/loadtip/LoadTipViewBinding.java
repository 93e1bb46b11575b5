package loadtip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * View binding of res/layout/load_tip_view.xml, a merge layout (the failed view with its retry
 * button): it is inflated into the given parent, which is its root.
 */
public final class LoadTipViewBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final View failedRetry;

    private LoadTipViewBinding(@NonNull ViewGroup rootView, @NonNull View failedRetry) {
        this.rootView = rootView;
        this.failedRetry = failedRetry;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadTipViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.load_tip_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LoadTipViewBinding bind(@NonNull View rootView) {
        View failedRetry = rootView.findViewById(R.id.failed_retry);
        if (failedRetry == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.failed_retry));
        }
        return new LoadTipViewBinding((ViewGroup) rootView, failedRetry);
    }
}
