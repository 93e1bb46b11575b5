/*
 * Draws a narrow vertical bar with a translucent rounded background holding three TabButtons, the
 * first checked. All three share one TabClickListener, which calls setCheckedIndex for the first
 * two and passes indexes to tabListener. checkedIndex records the checked button, and the save and
 * restore methods carry it through a TabLayoutSavedState.
 */
package com.galveria.airadio.module.radiostations;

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

import com.galveria.airadio.R;

import com.blankj.utilcode.util.SizeUtils;

public class TabLayoutRadio extends LinearLayout {
    /**
     * One instance serves all three buttons and reads this bar's tabListener back through its
     * reference.
     */
    public final TabClickListener clickListener;
    /**
     * Starts at 0 to match the first button, which initViews creates already checked.
     */
    public int checkedIndex = 0;
    /**
     * Null until setOnTabClickListener runs; clicks are ignored meanwhile.
     */
    public OnTabClickListener tabListener;


    public TabLayoutRadio(Context context) {
        super(context);
        // The listener must exist before initViews runs, because initViews attaches it to each
        // button; the other two constructors keep the same order.
        this.clickListener = new TabClickListener(this);
        initViews(context);
    }


    public TabLayoutRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clickListener = new TabClickListener(this);
        initViews(context);
    }


    public TabLayoutRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clickListener = new TabClickListener(this);
        initViews(context);
    }


    public final void initViews(Context context) {
        // The height wraps, so the bar grows with the three buttons and their margins.
        setLayoutParams(new LayoutParams(SizeUtils.dp2px(54), LayoutParams.WRAP_CONTENT));
        // Vertical orientation stacks the buttons so child indexes 0, 1 and 2 run from top to
        // bottom, matching TabClickListener's special case for index 2.
        setOrientation(VERTICAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A rectangle, rounded by the corner radius set below.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A 100dp radius is far beyond half the 54dp width, so GradientDrawable clamps it and the
        // short ends become fully round.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(100));
        // The ARGB value is white with alpha 0x19, about ten percent opaque.
        gradientDrawable.setColor(Color.parseColor("#19FFFFFF"));
        setBackground(gradientDrawable);
        // Each button sits centered in the bar.
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Worked height in dp: margins plus three 40dp buttons give 39+40+50+40+50+40+28 = 287,
        // each part converted to pixels separately.
        TabButton tabButton = new TabButton(context);
        tabButton.icon.setImageResource(R.drawable.icon_all_radio_type);
        tabButton.setChecked(true);
        // The cast holds because TabButton.initViews gave the button LinearLayout.LayoutParams, so
        // addView keeps its fixed 34 by 40 size.
        LayoutParams layoutParams = (LayoutParams) tabButton.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(39);
        addView(tabButton, layoutParams);
        tabButton.setOnClickListener(clickListener);
        tabButton = new TabButton(context);
        tabButton.icon.setImageResource(R.drawable.icon_all_radio);
        tabButton.setChecked(false);
        layoutParams = (LayoutParams) tabButton.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(50);
        addView(tabButton, layoutParams);
        tabButton.setOnClickListener(clickListener);
        tabButton = new TabButton(context);
        tabButton.icon.setImageResource(R.drawable.icon_setting_d);
        tabButton.setChecked(false);
        layoutParams = (LayoutParams) tabButton.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(50);
        layoutParams.bottomMargin = SizeUtils.dp2px(28);
        addView(tabButton, layoutParams);
        tabButton.setOnClickListener(clickListener);
    }


    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // The cast assumes the state came from onSaveInstanceState; super must receive the inner
        // superState, not this wrapper.
        TabLayoutSavedState s = (TabLayoutSavedState) parcelable;
        super.onRestoreInstanceState(s.getSuperState());
        setCheckedIndex(s.checkedIndex);
        Log.d("TabLayout", "TabButton onRestoreInstanceState: " + s.checkedIndex);
        requestLayout();
    }


    @Override
    public final Parcelable onSaveInstanceState() {
        Log.d("TabLayout", "onSaveInstanceState: ");
        // Android only calls this for views with an id and saving enabled, so without an id the
        // checked tab is not kept.
        Parcelable superState = super.onSaveInstanceState();
        TabLayoutSavedState s = new TabLayoutSavedState(superState);
        s.checkedIndex = checkedIndex;
        Log.d("TabLayout", "TabButton onSaveInstanceState: " + s.checkedIndex);
        return s;
    }


    public void setCheckedIndex(int index) {
        // Unchecking before checking matters: moving from 0 to 1 clears button 0 then sets button
        // 1, and when index equals checkedIndex the button ends checked rather than cleared.
        View childAt = getChildAt(checkedIndex);
        // getChildAt gives null for an index outside 0 to 2, and the instanceof test then skips it
        // without error.
        if (childAt instanceof TabButton) {
            ((TabButton) childAt).setChecked(false);
        }
        childAt = getChildAt(index);
        if (childAt instanceof TabButton) {
            ((TabButton) childAt).setChecked(true);
        }
        checkedIndex = index;
    }


    public void setOnClickListener(OnClickListener listener) {
        // Only the bar itself gets this listener; each button keeps the shared TabClickListener.
        super.setOnClickListener(listener);
    }


    public void setOnTabClickListener(OnTabClickListener listener) {
        // The stored listener must be a MultiHandler, because TabClickListener casts it before
        // calling onTabChanged.
        tabListener = listener;
    }

    /**
     * One tab: an icon over a thin indicator bar, with setChecked toggling the icon's selected
     * state and showing or hiding the indicator.
     */
    public static class TabButton extends LinearLayout {
        public ImageView icon;
        public View indicator;

        public TabButton(Context context) {
            super(context);
            initViews(context);
        }

        public TabButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            initViews(context);
        }

        public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initViews(context);
        }

        public final void initViews(Context context) {
            // The height 40 equals the icon's 34 plus the indicator's 3 margin and 3 height,
            // before dp2px is applied.
            setLayoutParams(new LayoutParams(SizeUtils.dp2px(34), SizeUtils.dp2px(40)));
            setOrientation(VERTICAL);
            icon = new ImageView(context);
            addView(icon, new LayoutParams(SizeUtils.dp2px(34), SizeUtils.dp2px(34)));
            icon.setImageResource(R.drawable.icon_eqsound_fm_d);
            indicator = new View(context);
            LayoutParams layoutParams = new LayoutParams(SizeUtils.dp2px(26), SizeUtils.dp2px(3));
            layoutParams.topMargin = SizeUtils.dp2px(3);
            // Centers the 26-wide indicator under the 34-wide icon.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            addView(indicator, layoutParams);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(100));
            gradientDrawable.setColor(Color.parseColor("#FF289DEB"));
            indicator.setBackground(gradientDrawable);
        }

        public void setChecked(boolean checked) {
            if (checked) {
                icon.setSelected(true);
                indicator.setVisibility(View.VISIBLE);
                return;
            }
            icon.setSelected(false);
            // GONE drops the indicator from layout, but the button's fixed 40dp height keeps each
            // tab the same size whether checked or not.
            indicator.setVisibility(View.GONE);
        }

    }

}
