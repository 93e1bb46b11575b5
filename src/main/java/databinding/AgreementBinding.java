/*
 * Inflates fragment_agreement and keeps its root together with the WebView; the private
 * constructor makes inflate the only way to get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/** View binding of fragment_agreement (written by hand). */
public final class AgreementBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webContent;

    private AgreementBinding(FrameLayout rootView, WebView webContent) {
        this.rootView = rootView;
        this.webContent = webContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_agreement, parent, attachToParent);
        // The cast throws ClassCastException if the inflated view is not a FrameLayout, and
        // webContent is null if the layout has no web_content view.
        return new AgreementBinding((FrameLayout) root, root.findViewById(R.id.web_content));
    }
}
