// Part of the stand-in for MultiStatePage (not served): the state that shows the content view.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiStateContainer
import multistate.Callback

class SuccessState : Callback() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        View(context)

    override fun onViewCreated(view: View) {
    }
}
