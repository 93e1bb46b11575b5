/*
 * Holds one search result row's root and seven views under typed fields. The constructor only
 * stores what it is given, with no lookup or checks, so the caller must pass views from one
 * inflated item_radio_station_detailed.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * View binding of item_radio_station_detailed (the views are looked up by SearchResultAdapter).
 */
public final class RadioStationDetailedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView collected;
    public final AppCompatTextView favCount;
    public final ShapeFrameLayout flFortView;
    public final ImageFilterView imageOfRS;
    public final AppCompatImageView imagePlay;
    public final AppCompatTextView nameOfRS;
    public final AppCompatTextView playbackCount;

    /**
     * Positional parameters of the same type can be swapped silently: collected and imagePlay are
     * both AppCompatImageView, and favCount, nameOfRS and playbackCount are all AppCompatTextView.
     */
    public RadioStationDetailedBinding(ConstraintLayout root, AppCompatImageView collected, AppCompatTextView favCount,
                                       ShapeFrameLayout flFortView, ImageFilterView imageOfRS, AppCompatImageView imagePlay,
                                       AppCompatTextView nameOfRS, AppCompatTextView playbackCount) {
        this.root = root;
        this.collected = collected;
        this.favCount = favCount;
        this.flFortView = flFortView;
        this.imageOfRS = imageOfRS;
        this.imagePlay = imagePlay;
        this.nameOfRS = nameOfRS;
        this.playbackCount = playbackCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
