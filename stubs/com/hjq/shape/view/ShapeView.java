// Stand-in for ShapeView (com.hjq.shape, not on Maven Central): a plain View; the layouts give it
// a solid background in place of the library's shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
