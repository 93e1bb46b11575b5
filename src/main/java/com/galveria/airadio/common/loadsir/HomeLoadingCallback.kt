/*
 * Supplies a loading page from the shared loading layout and, once the view exists, paints its
 * root with test_global_bg, resolved through FMApplication's application context.
 */
package com.galveria.airadio.common.loadsir

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galveria.airadio.R
import com.galveria.airadio.FMApplication
import com.zy.multistatepage.MultiStateContainer
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import multistate.Callback

class HomeLoadingCallback : Callback() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        // Inflated with attachToRoot false, so the view is returned unattached.
        return inflater.inflate(R.layout.loadsir_loading, container, false)
    }

    override fun onViewCreated(view: View) {
        val color11: Int = ContextCompat.getColor(FMApplication.appProperties.getContext(), R.color.test_global_bg)
        view.setBackgroundColor(color11)
    }
}
