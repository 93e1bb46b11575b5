/*
 * Turns a lambda into a RecyclerView item decoration: RecyclerView asks each child for its
 * offsets, and the lambda writes them into outRect.
 */
package com.galveria.airadio.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration whose offsets come from the given function (for example SpacingDecoration).
 */
class GridSpacingItemDecoration(
    private val offsets: (Rect, View, RecyclerView, RecyclerView.State) -> Unit
) : RecyclerView.ItemDecoration() {
    /**
     * Only getItemOffsets is overridden, so this decoration draws nothing and only sets spacing.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(outRect, view, parent, state)
    }
}
