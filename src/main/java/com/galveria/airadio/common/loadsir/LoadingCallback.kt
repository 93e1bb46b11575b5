/*
 * Supplies a loading page by inflating the loading layout unattached; unlike HomeLoadingCallback
 * it does nothing after creation, so the layout keeps its own background.
 */
package com.galveria.airadio.common.loadsir

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galveria.airadio.R
import com.zy.multistatepage.MultiStateContainer
import multistate.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.loadsir_loading, container, false)
    }

    override fun onViewCreated(view: View) {
    }
}
