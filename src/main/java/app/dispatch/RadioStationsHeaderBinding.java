/*
 * Plain holder of views that have already been found: the constructor stores its arguments without
 * checking them, so a null view only shows up when it is used. getRoot returns the header's root
 * ConstraintLayout, as ViewBinding requires.
 */
package app.dispatch;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.common.views.MyChipGroup;

/**
 * View binding of fragment_radio_stations_header: the result count and the genre chips. kind tells
 * the bindings built by one helper apart.
 */
public final class RadioStationsHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final TextView numOfRadioStation;
    public final MyChipGroup tags;

    public RadioStationsHeaderBinding(ConstraintLayout root, int kind, TextView numOfRadioStation, MyChipGroup tags) {
        this.root = root;
        this.kind = kind;
        this.numOfRadioStation = numOfRadioStation;
        this.tags = tags;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
