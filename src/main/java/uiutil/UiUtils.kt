package uiutil

import android.view.View

/**
 * View animation helpers of the play buttons.
 */
object UiUtils {
    /** Starts the animation already set on the view. */
    @JvmStatic
    fun startViewAnimation(view: View) {
        view.animation?.let { view.startAnimation(it) }
    }

    /** Stops and removes the view's animation. */
    @JvmStatic
    fun stopViewAnimation(view: View) {
        view.clearAnimation()
    }
}
