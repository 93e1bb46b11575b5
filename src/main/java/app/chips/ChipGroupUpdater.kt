/*
 * Trims a MyChipGroup's chips to a fixed number of rows, or records its measured height, depending
 * on value. For value 0 it walks the children once, tags each chip by row and removes every chip
 * beyond the third row. It then shows or hides the more and retract chips before calling showMore.
 * Any other value stores the group's measured height in the shared MyChipGroup height cache, under
 * a key built from its items, show-more state and context.
 */
package app.chips

import android.util.Log
import android.view.View
import androidx.core.view.children
import com.galveria.airadio.common.views.MyChipGroup
import util.Logger2

class ChipGroupUpdater(val chipGroup: MyChipGroup, val isShowMore: Boolean, val value: Int) : Runnable {

    override fun run() {
        when (value) {
            0 -> {
                var removeStartIndex = -1
                var removeCount = 0
                var hasCompleteChip = false

                chipGroup.children.forEachIndexed { index, itemView ->
                    val chipWidth = chipGroup.getRowIndex(itemView)
                    // By row index (FlowLayout.getRowIndex): up to 1 is tagged -9, 2 or 3 is tagged -8 and kept, and
                    // above 3 is counted for removal.
                    when {
                        // the special chips tagged -12 and -13 are left untouched
                        itemView.tag == -12 ||
                                itemView.tag == -13 -> {
                            Logger2.e(Log.DEBUG, "MyChipGroup", "SPECIAL_SHOW_MORE_INDEX -12")

                        }
                        chipWidth <= 1 -> {
                            itemView.tag = -9
                        }
                        chipWidth <= 3 -> {
                            hasCompleteChip = true
                            itemView.tag = -8
                        }
                        else -> {
                            // Only the first out-of-range index is kept, and removeViews drops
                            // removeCount views starting there; e.g. rows 1, 2, 4, 4 give start 2
                            // and count 2.
                            if (removeStartIndex == -1) {
                                removeStartIndex = index
                            }
                            removeCount++
                        }
                    }
                }

                if (removeStartIndex != -1) {
                    chipGroup.removeViews(removeStartIndex, removeCount)
                }
                Logger2.e(Log.DEBUG, "MyChipGroup", "isadd$hasCompleteChip")
                // Set when at least one chip sits in row 2 or 3; when none does, showMore is not
                // called.
                if (hasCompleteChip) {
                    chipGroup.moreChip.visibility = View.VISIBLE
                    chipGroup.retractChip.visibility = View.VISIBLE
                    chipGroup.showMore(isShowMore)
                } else {
                    chipGroup.moreChip.visibility = View.GONE
                    chipGroup.retractChip.visibility = View.GONE
                }

                return

            }
            else -> {
                val cache = MyChipGroup.Companion.heightCache
                val currentHeight = chipGroup.measuredHeight
                // A height of 0 means the group has not been measured yet, so nothing is cached.
                if (currentHeight != 0) {
                    cache[chipGroup.computeHeightKey(
                        chipGroup.chipItems,
                        isShowMore,
                        chipGroup.context
                    )] = currentHeight
                    Logger2.e(Log.DEBUG, "MyChipGroup", "onSizeChanged: height=$currentHeight isShowMore=$isShowMore ")

                }

                return
            }
        }
    }
}
