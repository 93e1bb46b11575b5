package com.galveria.airadio.module.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item except the first a top gap, so items after it are spaced apart.
 */
class TopOffsetDecoration(
    private val topOffset: Int
) : RecyclerView.ItemDecoration() {

   override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      // Adapter position of the item, or -1 when its holder is not attached to a RecyclerView
      val position = parent.getChildAdapterPosition(view)

      // An unattached view yields -1, not 0, so it also gets the offset.
      if (position != 0) {
         // A top inset already set elsewhere is left untouched.
         if (rect.top == 0) {
            rect.set(0, topOffset, 0, 0)
         }
      }
   }
}
