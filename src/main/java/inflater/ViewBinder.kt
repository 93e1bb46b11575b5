package inflater

import android.view.View

/**
 * Binds a freshly inflated layout (the login dialog's panels; layout.ViewCallback points here).
 */
interface ViewBinder {
    fun bindView(view: View)
}
