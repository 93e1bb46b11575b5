package util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The app's press-alpha helper (one class for the press / focus alpha effects in the tree).
 */
object ViewEffectUtil {
    /** Each view takes alphas[0] while pressed and full alpha again when released. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setFocusEffect(views: Array<out View>, alphas: FloatArray) {
        for (view in views) {
            view.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> v.alpha = alphas[0]
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                }
                false
            }
        }
    }
}
