/*
 * Sets RecyclerView item offsets by mode. Modes 0 and 2 put spacingX on the left and right and
 * spacingY on the top and bottom. Mode 1 does the same except the first adapter item gets none.
 * Any other mode uses half of each.
 */
package com.galveria.airadio.module.nation

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val spacingX: Int, private val spacingY: Int, private val mode: Int): (Rect, View, RecyclerView, RecyclerView.State) -> kotlin.Unit {

    override fun invoke(outRect: Rect, v: View, parent: RecyclerView, state: RecyclerView.State) {
        when(mode) {
            0 -> {
                outRect.set(spacingX, spacingY, spacingX, spacingY)
            }
            1 -> {
                val position = parent.getChildAdapterPosition(v)
                if (position == 0)
                    outRect.set(0, 0, 0, 0)
                else
                    // 为每个 item 设置相同的左右上下间距
                    outRect.set(spacingX, spacingY, spacingX, spacingY)
            }
            2 -> {
                outRect.set(spacingX, spacingY, spacingX, spacingY)
            }
            else -> {
                // Integer division drops the remainder, so a spacingX of 5 gives 2 per side.
                outRect.set(spacingX/2, spacingY/2, spacingX/2, spacingY/2)
            }
        }
    }

}
