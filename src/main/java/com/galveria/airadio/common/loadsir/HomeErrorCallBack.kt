/*
 * Supplies an error page like ErrorCallBack's but painted with the test_global_bg color. It
 * inflates the same error layout, and once the view exists it sets the background and wires the
 * container tap to the stored RetryAction, which handleClick can also trigger.
 */
package com.galveria.airadio.common.loadsir

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import clicks.RetryAction
import com.galveria.airadio.R
import com.galveria.airadio.FMApplication
import com.zy.multistatepage.MultiStateContainer
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import multistate.Callback
import util.Logger2

class HomeErrorCallBack : Callback() {

    /**
     * Although retry takes a non-null action, this stays null until the first call, so early taps
     * do nothing.
     */
    private var retry: RetryAction? = null

    // 点击重试视图, 请求数据
    fun retry(retry: RetryAction) {
        this.retry = retry
    }

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.loadsir_error, container, false)
    }

    override fun onViewCreated(view: View) {
        Logger2.log(3, "HomeErrorCallBack", "onViewCreate: ")

        // The color is resolved through the application context from FMApplication.appProperties,
        // not the view's own context.
        val color11: Int = ContextCompat.getColor(FMApplication.appProperties.getContext(), R.color.test_global_bg)
        view.setBackgroundColor(color11)

        // The !! throws a NullPointerException if the layout lacks this view, where ErrorCallBack
        // just skips the listener.
        val container: View = view.findViewById<View>(R.id.container)!!
        container.setOnClickListener { retry?.onRetry() }
    }

    companion object {
        /** A tap on the error page's retry view (ClickDispatcher's 1 kind). */
        @JvmStatic
        fun handleClick(callback: HomeErrorCallBack, view: View) {
            callback.retry?.onRetry()
        }
    }
}
