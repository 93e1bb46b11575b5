// Stand-in for a scrambled name (com.google.android.material.datepicker.j): a RecyclerView
// ItemDecoration (androidx.recyclerview) whose item offsets come from the given function.
package com.google.android.material.datepicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class j(private val offsets: (Rect, View, RecyclerView, RecyclerView.State) -> Unit) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(outRect, view, parent, state)
    }
}
