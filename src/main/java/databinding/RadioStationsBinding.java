/*
 * Inflates fragment_radio_stations without attaching it and finds eight child views by id once, in
 * the constructor: the side tab strip, the page pager, and the play bar's image, title, progress
 * bar, progress text, play button and favourite button. Callers then read the public fields
 * without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.R;
import com.galveria.airadio.common.views.NoSwipeViewPager;
import com.galveria.airadio.module.radiostations.TabLayoutRadio;

/**
 * View binding of fragment_radio_stations: side tabs, pages and the play bar.
 */
public final class RadioStationsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayoutRadio tabLayout;
    public final NoSwipeViewPager viewPager;
    public final AppCompatImageView radioStationImage;
    public final AppCompatTextView titleText;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;
    public final AppCompatImageView playButton;
    public final AppCompatImageView btnCollect;

    private RadioStationsBinding(View root) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // findViewById returns null for an id the layout lacks, and the field then silently holds
        // null; unlike SearchFragmentBinding.bind, nothing here throws.
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.radioStationImage = root.findViewById(R.id.radioStationImage);
        this.titleText = root.findViewById(R.id.titleText);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressText = root.findViewById(R.id.progressText);
        this.playButton = root.findViewById(R.id.playButton);
        this.btnCollect = root.findViewById(R.id.btnCollect);
    }

    public static RadioStationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add or return the root itself.
        return new RadioStationsBinding(inflater.inflate(R.layout.fragment_radio_stations, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
