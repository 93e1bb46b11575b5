// Part of the stand-in for ShapeView (com.hjq.shape, not served): a view's solid or gradient
// background, drawn into the view by intoBackground.
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeDrawableBuilder(private val view: View) {
    var solidColor: Int = 0
    var solidGradientColors: IntArray? = null

    /**
     * Corner radius, stroke and shadow, which the library's builder draws, are not drawn here.
     */
    fun intoBackground() {
        val drawable = GradientDrawable()
        val colors = solidGradientColors
        if (colors != null && colors.size > 1) drawable.colors = colors else drawable.setColor(solidColor)
        view.background = drawable
    }
}
