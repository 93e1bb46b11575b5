/*
 * Builds a rounded vertical bar of four icon tabs entirely in code and tracks the checked one by
 * child index. initViews adds the buttons in order, so child indexes 0 to 3 are the four tabs, and
 * it checks the first to agree with checkedIndex starting at 0. setCheckedIndex moves the check
 * from the stored index to a new one and then stores it. The checked index survives view state
 * saving through TabLayoutSavedState, and each TabButton shows its checked state by selecting its
 * icon and showing a small bar under it.
 */
package com.galveria.airadio.common.views;

import static com.blankj.utilcode.util.SizeUtils.dp2px;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galveria.airadio.module.radiostations.TabLayoutSavedState;

import app.resources.DrawableResources;
import com.galveria.airadio.R;

public class TabLayout extends LinearLayout {
    private static final String TAG = "TabLayout";
    /**
     * Child index of the checked tab; assigning it directly leaves the buttons' looks unchanged,
     * so setCheckedIndex is the path that keeps both in step.
     */
    public int checkedIndex = 0;

    public TabLayout(Context context) {
        super(context);
        initViews(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Layout params from XML inflation, or from an addView call that passes params, replace
        // these.
        setLayoutParams(new LayoutParams(dp2px(54), LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A 100dp radius exceeds half the 54dp width, so the ends are drawn fully rounded.
        drawable.setCornerRadius(dp2px(100));
        // ARGB with alpha 0x19, which is 25 of 255, so white at roughly 10% opacity.
        drawable.setColor(Color.parseColor("#19FFFFFF"));
        setBackground(drawable);
        setGravity(Gravity.CENTER_HORIZONTAL);

        TabButton button1 = new TabButton(context);
        button1.icon.setImageResource(DrawableResources.icon_net_radio);
        button1.setId(R.id.TabButton1);
        button1.setChecked(true);
        // Reuses the 34x40dp params TabButton set on itself so only margins need adding; the cast
        // holds because those are LinearLayout params.
        LayoutParams params1 = (LayoutParams) button1.getLayoutParams();
        // The first tab gets 39dp above it, later tabs 50dp gaps, and the last a 28dp bottom
        // margin to pad the bar's end.
        params1.topMargin = dp2px(39);
        addView(button1, params1);

        TabButton button2 = new TabButton(context);
        button2.icon.setImageResource(DrawableResources.icon_local_fm_d);
        button2.setId(R.id.TabButton2);
        button2.setChecked(false);
        LayoutParams params2 = (LayoutParams) button2.getLayoutParams();
        params2.topMargin = dp2px(50);
        addView(button2, params2);

        TabButton button3 = new TabButton(context);
        button3.icon.setImageResource(DrawableResources.icon_eqsound_fm_d);
        button3.setId(R.id.TabButton3);
        button3.setChecked(false);
        LayoutParams params3 = (LayoutParams) button3.getLayoutParams();
        params3.topMargin = dp2px(50);
        addView(button3, params3);

        TabButton button4 = new TabButton(context);
        button4.icon.setImageResource(DrawableResources.icon_setting_d);
        button4.setId(R.id.TabButton4);
        button4.setChecked(false);
        LayoutParams params4 = (LayoutParams) button4.getLayoutParams();
        params4.topMargin = dp2px(50);
        params4.bottomMargin = dp2px(28);
        addView(button4, params4);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Log.d(TAG, "onSaveInstanceState: ");
        // The base state is wrapped so onRestoreInstanceState can unwrap it, with the checked
        // index carried alongside.
        Parcelable parcelable = super.onSaveInstanceState();
        TabLayoutSavedState savedState = new TabLayoutSavedState(parcelable);
        savedState.checkedIndex = checkedIndex;
        Log.d(TAG, "TabButton onSaveInstanceState: " + savedState.checkedIndex);
        return savedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Expects the Parcelable produced by onSaveInstanceState above; any other type throws
        // ClassCastException.
        TabLayoutSavedState savedState = (TabLayoutSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Runs while checkedIndex still holds its current value, so a saved index of 2 unchecks
        // child 0, checks child 2 and stores 2.
        setCheckedIndex(savedState.checkedIndex);
        Log.d(TAG, "TabButton onRestoreInstanceState: " + savedState.checkedIndex);
        requestLayout();
    }

    /**
     * Unchecks the current button, then marks the button at index as checked. An out-of-range
     * index checks nothing but is still stored.
     */
    public void setCheckedIndex(int index) {
        // getChildAt gives null for an index outside the children, and instanceof is false for
        // null, so a bad stored index is skipped quietly.
        View previous = getChildAt(checkedIndex);
        if (previous instanceof TabButton) {
            ((TabButton) previous).setChecked(false);
        }
        View tabButton = getChildAt(index);
        if (tabButton instanceof TabButton) {
            ((TabButton) tabButton).setChecked(true);
        }

        checkedIndex = index;
    }

    public static class TabButton extends LinearLayout {
        public ImageView icon;
        public View indicator;

        public TabButton(Context context) {
            super(context);
            initView(context);
        }

        public TabButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public TabButton(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            initView(context);
        }

        public final void initView(Context context) {
            // Height of 40dp fits the 34dp icon plus the indicator's 3dp margin and 3dp bar.
            setLayoutParams(new LayoutParams(dp2px(34), dp2px(40)));
            setOrientation(VERTICAL);
            icon = new ImageView(context);
            addView(icon, new LayoutParams(dp2px(34), dp2px(34)));
            // Placeholder icon; TabLayout sets each tab's real image after construction.
            icon.setImageResource(DrawableResources.icon_eqsound_fm_d);

            indicator = new View(context);
            // A 26x3dp bar centred under the icon, rounded by the same oversized radius trick.
            LayoutParams indicatorParams = new LayoutParams(dp2px(26), dp2px(3));
            indicatorParams.topMargin = dp2px(3);
            indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
            addView(indicator, indicatorParams);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(dp2px(100));
            drawable.setColor(Color.parseColor("#FF289DEB"));
            indicator.setBackground(drawable);
        }

        /**
         * Setting the icon selected lets a state-list drawable change its look; GONE drops the bar
         * from layout, but the fixed 40dp height keeps the icon in place.
         */
        public void setChecked(boolean checked) {
            if (checked) {
                icon.setSelected(true);
                indicator.setVisibility(View.VISIBLE);
            } else {
                icon.setSelected(false);
                indicator.setVisibility(View.GONE);
            }
        }
    }
}
