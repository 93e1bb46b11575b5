/*
 * Turns auto-measure on, so the RecyclerView can size itself from its rows, as a wrap_content grid
 * needs.
 */
package com.galveria.airadio.module.radiostations

import android.content.Context
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

/**
 * The column count is fixed when the fragment builds it.
 */
class AutoMeasureGridLayoutManager(context: Context, spanCount: Int) :
    QuickGridLayoutManager(context, spanCount) {
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
