/*
 * Groups the detail screen's root and nine views under typed fields. The constructor only assigns
 * what it receives: no inflation, no lookup and no null checks. So the caller must pass every view
 * from the same inflated fragment_poster_detail, in the parameter order.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_poster_detail (RadioDetailFragment looks the views up itself).
 */
public final class RadioDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnCollect;
    public final ImageFilterButton btnShowContent;
    public final ImageFilterButton btnToggle;
    /**
     * The seek bar showing playback position, paired with the text in timeProgress.
     */
    public final AppCompatSeekBar mediaProgress;
    public final AppCompatTextView nameOfRS;
    public final ImageFilterView radioStationImage;
    public final ConstraintLayout radioStations;
    public final RecyclerView rvList;
    public final AppCompatTextView timeProgress;

    /**
     * The order matters because several parameters share a type: btnShowContent and btnToggle,
     * nameOfRS and timeProgress, root and radioStations. A swap among them compiles but binds the
     * wrong view.
     */
    public RadioDetailBinding(ConstraintLayout root, AppCompatImageView btnCollect, ImageFilterButton btnShowContent,
            ImageFilterButton btnToggle, AppCompatSeekBar mediaProgress, AppCompatTextView nameOfRS,
            ImageFilterView radioStationImage, ConstraintLayout radioStations, RecyclerView rvList,
            AppCompatTextView timeProgress) {
        this.root = root;
        this.btnCollect = btnCollect;
        this.btnShowContent = btnShowContent;
        this.btnToggle = btnToggle;
        this.mediaProgress = mediaProgress;
        this.nameOfRS = nameOfRS;
        this.radioStationImage = radioStationImage;
        this.radioStations = radioStations;
        this.rvList = rvList;
        this.timeProgress = timeProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
