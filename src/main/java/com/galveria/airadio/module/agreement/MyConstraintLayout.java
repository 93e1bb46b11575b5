package com.galveria.airadio.module.agreement;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.autosize.AutoSizeCompat;

/**
 * Layout that runs AutoSizeCompat.adaptResources on its own resources each time child layout params are built from XML.
 */
public class MyConstraintLayout extends ConstraintLayout {
    public MyConstraintLayout(Context context) {
        super(context);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Runs before super so it precedes the child's layout attributes being read.
        AutoSizeCompat.adaptResources(getResources());
        return super.generateLayoutParams(attrs);
    }
}
