/*
 * Inflates layout_stations_state and keeps typed references to its root, content container and
 * action button, so callers reach those views through fields instead of looking them up again;
 * inflate is the only way to build one.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;

/**
 * View binding of layout_stations_state: the all types page's empty view.
 */
public final class StateBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayoutCompat content;
    public final AppCompatTextView actionButton;

    private StateBinding(LinearLayout rootLayout, LinearLayoutCompat content, AppCompatTextView actionButton) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.actionButton = actionButton;
    }

    public static StateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false lets the parent supply layout params while the caller stays in charge of
        // adding the root to it.
        View root = inflater.inflate(R.layout.layout_stations_state, parent, false);
        // The cast requires the layout's root element to be a LinearLayout.
        return new StateBinding((LinearLayout) root, root.findViewById(R.id.content), root.findViewById(R.id.action_button));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
