/*
 * Supplies the error page for a multi-state container: it inflates the error layout, and once the
 * view exists, a tap on its container view or a call to handleClick runs whichever RetryAction was
 * last passed to retry.
 */
package com.galveria.airadio.common.loadsir

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import clicks.RetryAction
import com.galveria.airadio.R
import com.zy.multistatepage.MultiStateContainer
import multistate.Callback
import util.Logger2

class ErrorCallBack : Callback() {

    /**
     * Stays null until retry is called, so a tap before then does nothing.
     */
    private var retry: RetryAction? = null

    // 点击重试视图, 请求数据
    fun retry(retry: RetryAction?) {
        this.retry = retry
    }

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.loadsir_error, container, false)
    }

    override fun onViewCreated(view: View) {
        Logger2.log(3, "ErrorCallBack", "onViewCreate: ")
        val container = view.findViewById<View>(R.id.container)
        // If the layout has no view with this id, no listener is set and the page ignores taps.
        container?.setOnClickListener { retry?.onRetry() }
    }

    companion object {
        /** A tap on the error page's retry view (ClickDispatcher's 0 kind). */
        @JvmStatic
        fun handleClick(callback: ErrorCallBack, view: View) {
            callback.retry?.onRetry()
        }
    }
}
