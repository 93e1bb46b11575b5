package util

import android.view.View

/**
 * Passes a click on only when the last one passed was at least [intervalMs] ago.
 */
class DebouncedClickListener(
    private val intervalMs: Long = 500L,
    private val onClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= intervalMs) {
            lastClickTime = now
            onClick.invoke(v)
        }
    }
}
