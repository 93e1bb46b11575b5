package com.galveria.airadio.module.login

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.State as ItemState
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2

/**
 * Every item, the last one included, gets only a bottom gap of p_2.N(7). The other sides stay
 * zero.
 */
object ListItemOffsetFunction : (Rect, View, RecyclerView, ItemState) -> Unit {
    override fun invoke(outRect: Rect, view: View, parent: RecyclerView, state: ItemState) {
        outRect.set(0, 0, 0, p_2.N(7))
    }
}
