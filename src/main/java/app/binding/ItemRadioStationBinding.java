/*
 * Holds the views of one station grid item as final fields, so an adapter can reach each child
 * without lookups.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * View binding of item_radio_station: one station of the grids.
 */
public final class ItemRadioStationBinding implements ViewBinding {
    public final ShapeConstraintLayout root;
    public final AppCompatImageView collected;
    public final AppCompatTextView favCount;
    public final ShapeFrameLayout flMaskPlaying;
    public final ImageView imageOfRS;
    public final AppCompatTextView nameOfRS;
    public final AppCompatTextView playbackCount;

    /**
     * Only stores the views passed in and inflates nothing, so the caller must hand in views from
     * the same item layout.
     */
    public ItemRadioStationBinding(ShapeConstraintLayout root, AppCompatImageView collected, AppCompatTextView favCount,
            ShapeFrameLayout flMaskPlaying, ImageView imageOfRS, AppCompatTextView nameOfRS,
            AppCompatTextView playbackCount) {
        this.root = root;
        this.collected = collected;
        this.favCount = favCount;
        this.flMaskPlaying = flMaskPlaying;
        this.imageOfRS = imageOfRS;
        this.nameOfRS = nameOfRS;
        this.playbackCount = playbackCount;
    }

    /**
     * Returns the ShapeConstraintLayout itself, a narrower type than the View that ViewBinding
     * declares, so callers need no cast.
     */
    @Override
    public ShapeConstraintLayout getRoot() {
        return root;
    }
}
