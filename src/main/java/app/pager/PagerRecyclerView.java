package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * {@link RecyclerView} used inside a {@link ViewPager2}.
 * <ul>
 * <li>Touch events are only handled while the pager accepts user input.
 * <li>Accessibility events are reported as if they came from the parent ViewPager2.
 * </ul>
 */
public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public PagerRecyclerView(ViewPager2 pager, Context context) {
        super(context);
        viewPager = pager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // null check on the pager's accessibility provider
        reflect.Members.get(viewPager, "mAccessibilityProvider").getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);

        // From and to are set to the same value, so the event names a single position.
        event.setFromIndex(viewPager.getCurrentItem());
        event.setToIndex(viewPager.getCurrentItem());
        event.setSource(viewPager);
        // Reported as the ViewPager class so accessibility services treat this list as a pager.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: while r is false super is never called, so the RecyclerView sees no part
        // of the gesture and the touch is left unhandled.
        return viewPager.isUserInputEnabled() && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return viewPager.isUserInputEnabled() && super.onTouchEvent(event);
    }
}
