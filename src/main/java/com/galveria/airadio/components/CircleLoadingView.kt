/*
 * Draws a thin white open ring and spins it forever. init starts a linear RotateAnimation around
 * the view's center, one full turn per second, and onDraw strokes a 340-degree arc inside the
 * bounds.
 */
package com.galveria.airadio.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class CircleLoadingView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
)  : View(context, attrs, defStyle) {

    private val paint: Paint
    val path : Path

    /**
     * Insetting by the stroke width keeps the arc off the edges; for example, a 40x40 view draws
     * within the oval from 1 to 39.
     */
    private val pad : Float
        get() {
            return paint.strokeWidth
        }

    init {
        paint= Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth= 1f
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        path= Path()
        val rotateAnimation: Animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {

            fillAfter = true

            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()

        }
        startAnimation(rotateAnimation)
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is reset on each draw, otherwise successive arcs would pile up in it.
        path.reset()
        path.arcTo(0f + pad, 0f + pad, width.toFloat() - pad , height.toFloat() - pad, 20f, 340f, false)


        canvas.drawPath(path, paint)

    }
}
