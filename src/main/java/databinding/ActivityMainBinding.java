/*
 * Groups the main activity layout's root and eight child views under typed fields, so callers skip
 * repeated lookups. Nothing here inflates or searches for views: the constructor stores exactly
 * what it receives, so the caller must pass views from the same inflated layout. getRoot returns
 * the root as MyConstraintLayout, so callers need no cast to reach its own methods.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galveria.airadio.module.agreement.MyConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * View binding of res/layout/activity_main.xml (built by MainActivityFactory kind 1).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final MyConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnAllRadioStations;
    @NonNull
    public final ImageFilterView btnBack;
    @NonNull
    public final ImageFilterButton btnSearch;
    @NonNull
    public final ShapeFrameLayout flCountry;
    /**
     * The view where fragments are placed inside this layout.
     */
    @NonNull
    public final FragmentContainerView fragContainer;
    @NonNull
    public final AppCompatImageView imageBg;
    @NonNull
    public final AppCompatImageView imageCountry;
    @NonNull
    public final ImageFilterView imageVip;

    public ActivityMainBinding(@NonNull MyConstraintLayout rootView, @NonNull AppCompatButton btnAllRadioStations,
            @NonNull ImageFilterView btnBack, @NonNull ImageFilterButton btnSearch,
            @NonNull ShapeFrameLayout flCountry, @NonNull FragmentContainerView fragContainer,
            @NonNull AppCompatImageView imageBg, @NonNull AppCompatImageView imageCountry,
            @NonNull ImageFilterView imageVip) {
        this.rootView = rootView;
        this.btnAllRadioStations = btnAllRadioStations;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.flCountry = flCountry;
        this.fragContainer = fragContainer;
        this.imageBg = imageBg;
        this.imageCountry = imageCountry;
        this.imageVip = imageVip;
    }

    @Override
    @NonNull
    public MyConstraintLayout getRoot() {
        return rootView;
    }
}
