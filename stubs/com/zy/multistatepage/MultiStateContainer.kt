// Part of the stand-in for MultiStatePage (com.zy.multistatepage, not served): a FrameLayout that
// holds the content view (a) and shows one state page at a time over it. SuccessState shows the
// content itself; any other state hides the content and shows the page's own view.
package com.zy.multistatepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState
import multistate.Callback

class MultiStateContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The content view that SuccessState shows. */
    @JvmField
    var a: View? = null

    /** The state page shown last (null before the first show). */
    var currentState: Callback? = null
        private set

    private var stateView: View? = null

    /** Shows a new page of the given state class, then hands the page to [listener]. */
    fun <T : Callback> a(clazz: Class<T>, listener: OnNotifyListener<T>) {
        // Unlike the library, each call makes a new state object instead of reusing the one it
        // keeps for that class, and the page appears with no alphaDuration fade.
        val state = clazz.getDeclaredConstructor().newInstance()
        stateView?.let { removeView(it) }
        stateView = null
        if (state is SuccessState) {
            a?.visibility = View.VISIBLE
        } else {
            val view = state.onCreateView(context, LayoutInflater.from(context), this)
            a?.visibility = View.GONE
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            stateView = view
            state.onViewCreated(view)
        }
        currentState = state
        listener.dispatch(state)
    }

    inline fun <reified T : Callback> show(noinline notify: (T) -> Unit = {}) {
        a(T::class.java, OnNotifyListener(notify))
    }
}
