/*
 * Spaces the benefits rows by handing every offset request to ListItemOffsetFunction, which writes
 * the gaps into outRect.
 */
package com.galveria.airadio.module.login

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration of the benefits list; the gaps come from [ListItemOffsetFunction].
 */
class BenefitsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        ListItemOffsetFunction(outRect, view, parent, state)
}
