package anim

import android.view.View

/**
 * View animation helper.
 */
object AnimUtil {
    /** Stops and removes the animation running on the view, if any. */
    @JvmStatic
    fun clearAnimation(view: View) = view.clearAnimation()
}
