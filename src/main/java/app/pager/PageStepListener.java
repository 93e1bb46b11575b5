/*
 * Accessibility command that moves a ViewPager2 one page forward or back with smooth scrolling.
 * The page index comes from the view the command runs on, but the scroll is applied to the
 * holder's pager. The command reports success either way.
 */
package app.pager;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import b4.PagerHolder;

public final class PageStepListener implements AccessibilityViewCommand {
    /**
     * 0 moves to the next page, any other value to the previous one.
     */
    public final int direction;
    public final PagerHolder holder;

    public PageStepListener(PagerHolder holder, int direction) {
        this.direction = direction;
        this.holder = holder;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        switch (direction) {
            case 0: {
                // Current item plus one, with no bounds check in this method.
                int item = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2) holder.pager;
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(item, true);
                }
                // Returns true even when user input is disabled and no page change happens.
                return true;
            }
            default: {
                int item = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 pager = (ViewPager2) holder.pager;
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(item, true);
                }
                return true;
            }
        }
    }
}
