/*
 * Sets per-item grid offsets: horizontal spacing on both sides of every item, plus the fragment's
 * vertical padding, with no top padding near the start.
 */
package com.galveria.airadio.module.radiostations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val spacing: Int, val allTypeFragment: AllTypeFragment) : (Rect, View, RecyclerView, RecyclerView.State) -> Unit {
    override fun invoke(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        // With spanCount 4, positions up to 4 get no top offset. The header counts as a position,
        // and a detached view gives -1, which also takes the else branch.
        if (position > spanCount) {
            outRect.set(spacing, allTypeFragment.verticalPadding, spacing, allTypeFragment.verticalPadding)
        } else {
            outRect.set(spacing, 0, spacing, allTypeFragment.verticalPadding)
        }
    }
}
