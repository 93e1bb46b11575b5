/*
 * A FrameLayout that, when child layout params are built from XML attributes, first calls
 * AutoSizeCompat.adaptResources on this view's Resources and then builds them through FrameLayout;
 * the constructors only forward to their super counterparts.
 */
package com.galveria.airadio.module.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.autosize.AutoSizeCompat;

/**
 * Despite its name, a FrameLayout; runs AutoSizeCompat.adaptResources before each child's layout params are built.
 */
public class MyFragment extends FrameLayout {
    public MyFragment(Context context) {
        super(context);
    }

    public MyFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Declared final, so no subclass can override this and skip the adapt step.
     */
    @Override
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Runs before super so any change it makes to these Resources is in place when super reads
        // the attributes.
        AutoSizeCompat.adaptResources(getResources());
        return super.generateLayoutParams(attrs);
    }
}
