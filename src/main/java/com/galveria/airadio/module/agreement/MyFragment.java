package com.galveria.airadio.module.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.autosize.e_2;

/**
 * Despite its name, a FrameLayout; runs e_2.b before each child's layout params are built.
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

    @Override
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Must stay before super so it precedes attribute parsing.
        e_2.b(getResources());
        return super.generateLayoutParams(attrs);
    }
}
