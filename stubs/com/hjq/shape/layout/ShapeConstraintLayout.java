// Stand-in for ShapeView's ShapeConstraintLayout (com.hjq.shape, not on Maven Central): a plain
// ConstraintLayout; the layouts give it a solid background in place of the shape attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
