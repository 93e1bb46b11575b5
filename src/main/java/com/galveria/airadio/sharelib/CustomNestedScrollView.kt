/*
 * Makes this scroll view take a nested pre-scroll entirely itself while the scrolling child's top
 * edge is still below its own top in the window, so the container moves first and the child only
 * scrolls once it has reached or passed that top. From then on the default NestedScrollView
 * handling decides. Both the typed callback and the older four-argument one run the same check.
 */
package com.galveria.airadio.sharelib

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * 自定义的NestedScrollView，用于在嵌套滚动过程中处理子视图的滚动事件。
 *
 * 该类继承自NestedScrollView，并重写了onNestedPreScroll方法，以实现自定义的滚动逻辑。
 *
 * 当子视图位于NestedScrollView之下时，NestedScrollView将消耗全部的滚动距离。
 *
 * @param ctx 上下文
 * @param attrs 布局属性集
 * @param defStyleAttr 默认样式引用
 */
class CustomNestedScrollView : NestedScrollView {
    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)

    /**
     * 重写onNestedPreScroll方法，以实现自定义的滚动逻辑。
     *
     * @param target 嵌套滚动的目标视图
     * @param dx 水平方向的滚动距离
     * @param dy 垂直方向的滚动距离
     * @param consumed 需要消耗的滚动距离数组
     * @param type 滚动类型
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        //当子视图在NestedScrollView之下，则NestedScrollView消耗全部的滚动距离

        val nestedScrollViewPosition = IntArray(2)
        // 获取NestedScrollView的位置
        getLocationInWindow(nestedScrollViewPosition)
        // 获取NestedScrollView的顶部Y坐标
        val nestedScrollViewTopY = nestedScrollViewPosition[1]
        val targetViewPosition = IntArray(2)
        // 获取目标视图的位置
        target.getLocationInWindow(targetViewPosition)
        // 获取目标视图的顶部Y坐标
        val targetViewTopY = targetViewPosition[1]
        // 如果目标视图的顶部Y坐标大于NestedScrollView的顶部Y坐标
        if (targetViewTopY > nestedScrollViewTopY) {
            //如果顶部Y坐标大于NestedScrollView的顶部Y坐标，则NestedScrollView消耗全部的滚动距离
            scrollBy(dx, dy)
            // Example: container top at window y=200, child top at y=500 and dy=30: the view
            // scrolls itself by 30 and reports (dx, 30) as consumed, which leaves nothing for the
            // child.
            consumed[0] = dx
            consumed[1] = dy
            // 已全部消耗：父类会把consumed清零，子视图就会再滚动一次
            return
        }
        // 否则调用父类的onNestedPreScroll方法，确保父类的滚动逻辑也得到执行
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    /**
     * The four-argument callback passes type 0, which is ViewCompat's touch type, so both entry
     * points behave alike.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, 0)
    }
}
