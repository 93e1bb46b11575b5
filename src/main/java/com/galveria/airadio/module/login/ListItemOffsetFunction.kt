package com.galveria.airadio.module.login

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Every item, the last one included, gets only a bottom gap of 7 dp. The other sides stay
 * zero.
 */
object ListItemOffsetFunction : (Rect, View, RecyclerView, RecyclerView.State) -> Unit {
    override fun invoke(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, SizeUtils.dp2px(7f))
    }
}
