/*
 * List model for a text label row with view type 3, where item sameness and content sameness both
 * come down to equal strings.
 */
package com.galveria.airadio.module.radiostations

data class LabelModelBean(val str: String) : RadioModel() {
    override fun isItemSame(other: RadioModel): Boolean {
        // The view type check guards the cast, so a model of any other type is never the same
        // item.
        return if (other.getViewType() == 3) {
            (other as LabelModelBean).str == str
        } else {
            false
        }
    }

    override fun isContentSame(other: RadioModel): Boolean {
        return if (other.getViewType() == 3) {
            (other as LabelModelBean).str == str
        } else {
            false
        }
    }

    override fun getViewType() = 3
}
