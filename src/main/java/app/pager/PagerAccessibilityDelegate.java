/*
 * Snap helper for a ViewPager2 that reports no snap target while the pager is fake-dragging and
 * otherwise defers to PagerSnapHelper.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibilityDelegate extends PagerSnapHelper {
    /**
     * Pager queried on each findSnapView call for its fake-drag state.
     */
    public final ViewPager2 pager;

    public PagerAccessibilityDelegate(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // no snap target while a fake drag is in progress
        return pager.isFakeDragging() ? null : super.findSnapView(layoutManager);
    }
}
