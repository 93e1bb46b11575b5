/*
 * Extends the Material chip group into a collapsible list. showMore switches between a collapsed
 * and an expanded set of visible children, chosen by their view tags. updateHeight sizes the group
 * from a height cache shared by all instances. createChip builds styled text chips and sends their
 * clicks to itemClickListener. moreChip and retractChip must be assigned before showMore or
 * findChildByTag runs.
 */
package com.galveria.airadio.common.views

import com.blankj.utilcode.util.SizeUtils
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import app.chips.ChipTags
import chips.OnChipClickListener
import com.google.android.material.chip.ChipGroup
import app.resources.DrawableResources
import util.ViewEffectUtil
import util.Logger2

class MyChipGroup : ChipGroup {
    /**
     * A chip whose tag equals this value is built selected, so with the default 0 a chip tagged 0
     * starts selected.
     */
    var selectedTag:Int = 0

    companion object{
        private const val TAG = "MyChipGroup"

        @JvmField
        val heightCache = LinkedHashMap<Int, Int>()
    }
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Screen size enters the key only when the context is an Activity; otherwise both sides stay
     * 0. Swapping 1080x1920 for 1920x1080 usually changes the hash, and unequal inputs can still
     * collide.
     */
    fun computeHeightKey(list: List<Any>, isShowMore: Boolean, context: Context):Int{
        var screenWidth = 0
        var screenHeight = 0
        if (context is Activity) {
            val outMetrics = resources.displayMetrics
            screenWidth = outMetrics.widthPixels
            screenHeight = outMetrics.heightPixels
        }
        return listOf(list, isShowMore, screenWidth, screenHeight).hashCode()
    }


    lateinit var moreChip:TextView
    lateinit var retractChip:TextView
    fun setOnItemClickListener(listener: OnChipClickListener){
        itemClickListener = listener
    }
    var itemClickListener: OnChipClickListener? = null

    /**
     * Set only in the post at the end of showMore, so it keeps the previous mode until the next
     * message-queue pass.
     */
    var isShowMore:Boolean=false
    fun updateHeight(list: List<Any>, isShowMore: Boolean) {
        val key = computeHeightKey(list, isShowMore, context)
        val cachedHeight = heightCache[key] ?: 0
        Logger2.log(3, TAG, "setHeight11: heightI=$cachedHeight isShowMore=${this.isShowMore} ")
        // A positive cached height fixes the size, and anything else falls back to WRAP_CONTENT.
        // The view must already have layout params, and reassigning them requests a new layout.
        if (cachedHeight > 0) {
            layoutParams.height = cachedHeight
            this.layoutParams = layoutParams
        } else {
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
    }
    fun showMore(isShowMore: Boolean){
        Log.d(TAG, "showMore:${isShowMore} ")
        // With both toggle chips hidden there is no collapsible state, so height and visibility
        // stay untouched.
        if (moreChip.isVisible.not() && retractChip.isVisible.not()) {
            Log.d(TAG,"moreChip.isVisible.not() ")
            return
        }
        // 识别当前模式及是否有 按钮， 才能更新高度。

        updateHeight(chipItems, isShowMore)
        // Expanded shows every child except those tagged -12, then hides the qualifying -8 child.
        // Collapsed hides children tagged -8 or -13, then hides the qualifying -9 child.
        if (isShowMore) {
            for ((index, view) in this.children.withIndex()) {
                if (view.tag?.equals(-12) == true) {
                    view.visibility = GONE
                } else {
                    view.visibility = VISIBLE
                }
            }
            findChildByTag(-8)?.visibility = GONE
        } else {
            for ((index, view) in this.children.withIndex()) {
                if (view.tag?.equals(-8) == true || view.tag?.equals(-13) == true){
                    view.visibility = GONE
                }else {
                    view.visibility = VISIBLE
                }

            }
            findChildByTag(-9)?.visibility = GONE
        }

        post {
            this.isShowMore = isShowMore
        }
    }

    // Returns the last child with this tag that is at least as wide as the "more" chip
    fun findChildByTag(tag: Int?): View?{
        var found: View? = null
        this.forEach {
            if (it.tag == tag) {
                // Before measurement all widths are 0, so every child with the tag qualifies and
                // the last one wins.
                if (it.measuredWidth >= moreChip.measuredWidth) {
                    found = it
                }
            }
        }
        return found
    }

    fun createChip(tag:Int,values: String): TextView {
        val tagChip: TextView = TextView(context)
        tagChip.setTag(ChipTags.tagKey, tag)
        tagChip.text = values
        tagChip.textSize = 18f
        if (tag == selectedTag) {
            tagChip.isSelected = true
        }else{
            tagChip.isSelected = false

        }
        tagChip.background = ContextCompat.getDrawable(tagChip.context, DrawableResources.bg_btn)
        tagChip.setCompoundDrawablePadding(SizeUtils.dp2px(4f))
        tagChip.gravity = Gravity.CENTER
        tagChip.setPadding(SizeUtils.dp2px(21f), SizeUtils.dp2px(4f), SizeUtils.dp2px(21f), SizeUtils.dp2px(4f))
        ViewEffectUtil.setFocusEffect(arrayOf(tagChip), floatArrayOf(0.5f))
        // Tags -13 and -12 get a fixed text color and a minus or plus icon. setBounds works in
        // pixels, so the icon stays 11x11 px at any density, unlike the dp padding.
        if (tag == -13) {
            tagChip.setTextColor(Color.parseColor("#FF25C264"))
            var drawable = ContextCompat.getDrawable(tagChip.context, DrawableResources.ic_green_minus)
            drawable?.setBounds(0, 0, 11, 11)
            tagChip.setCompoundDrawables(drawable, null, null, null)
        }else if (tag == -12) {
            tagChip.setTextColor(Color.parseColor("#FF25C264"))
            var drawable = ContextCompat.getDrawable(tagChip.context, DrawableResources.ic_green_plus)
            drawable?.setBounds(0, 0, 11, 11)
            tagChip.setCompoundDrawables(drawable, null, null, null)
        }
        // The clicked chip is passed to the listener, and nothing happens when no listener is set.
        tagChip.setOnClickListener { view ->
            itemClickListener?.onItemClick(view)
        }
        return tagChip
    }
    val chipItems = ArrayList<Any>()
}
