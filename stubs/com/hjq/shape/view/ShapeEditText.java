// Stand-in for ShapeView's ShapeEditText (com.hjq.shape, not on Maven Central): a plain EditText; the layouts
// give it a solid background in place of the library's shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ShapeEditText extends EditText {
    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
