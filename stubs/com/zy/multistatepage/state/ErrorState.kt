// Part of the stand-in for MultiStatePage (com.zy.multistatepage, not served): the library's own
// error page, a tap on which runs its retry.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zy.multistatepage.MultiStateContainer
import multistate.Callback

class ErrorState : Callback() {
    var retry: (() -> Unit)? = null

    /**
     * The page is a bare TextView, so the config's errorMsg and errorIcon are not shown, unlike
     * the library's error page.
     */
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        TextView(context)

    override fun onViewCreated(view: View) {
    }

    companion object {
        /** A tap on the error page. */
        @JvmStatic
        fun a(state: ErrorState, view: View) {
            state.retry?.invoke()
        }
    }
}
