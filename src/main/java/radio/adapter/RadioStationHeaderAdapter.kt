/*
 * Shows a single header row with a station count and a chip group of tags above the radio station
 * list. Bound content does not come from the adapter's items: the count, the "more" flag and the
 * selected tag come from pendingItem, and the chip labels come from tagItems. Callers fill both
 * fields before a bind. The one view holder is cached weakly, so a later create call can hand back
 * the same chip group while it is detached.
 */
package radio.adapter

import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.StringUtils
import android.view.View
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import listeners.ChipClickReceiver
import app.chips.ChipGroupUpdater
import app.dispatch.RadioStationsHeaderBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galveria.airadio.R
import util.Logger2
import com.galveria.airadio.common.views.MyChipGroup
import com.galveria.airadio.module.radiostations.AllTypeLoadListener
import com.galveria.airadio.module.radiostations.TagState
import java.lang.ref.WeakReference

/**
 * Full span, so in a grid this header takes a whole row.
 */
class RadioStationHeaderAdapter : BaseQuickAdapter<Any, ViewHolder>(), FullSpanAdapterType {
    /**
     * A weak reference, so this cache alone does not keep the holder or its views alive.
     */
    var cachedHolder: WeakReference<RadioStationHeaderHolder>? = null

    /**
     * Must be a TagState or null. Any other type makes the cast in the bind step throw, and null
     * binds nothing.
     */
    var pendingItem: Any? = null
    val tagItems = arrayListOf<Any>()
    var owner: AllTypeLoadListener? = null

    override
    fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        // While the cached holder is alive and its view is not attached, a create call returns it,
        // so its chips keep their state; an attached one (a second holder) gets a new view.
        cachedHolder?.get()?.takeIf { it.itemView.parent == null }?.let { return it }
        val view = LayoutInflater.from(context).inflate(
            R.layout.fragment_radio_stations_header,
            parent,
            false
        )
        // id always holds the last ID looked up, so the exception below names the view that is
        // missing.
        var id = R.id.numOfRadioStation
        val numOfRadioStation = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (numOfRadioStation != null) {
            id = R.id.tags
            val tags = ViewBindings.findChildViewById<View>(view, id) as MyChipGroup?
            if (tags != null) {
                val binding = RadioStationsHeaderBinding(view as ConstraintLayout, 15, numOfRadioStation, tags)
                with(tags) {
                    setAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
                    setOnItemClickListener(ChipClickReceiver(this@RadioStationHeaderAdapter))
                }
                val holder = RadioStationHeaderHolder(binding)
                // Only a fully built holder is cached. The exception path leaves the earlier cache
                // in place.
                cachedHolder = WeakReference(holder)
                return holder
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Always one row, whatever the list holds.
     */
    override fun getItemCount(items: List<Any>): Int  = 1

    /**
     * Both bind overloads ignore the item and payloads passed in and bind pendingItem instead.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Any?) {
        onBindViewHolder(holder, pendingItem)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Any?, payloads: List<Any>) {
        onBindViewHolder(holder, pendingItem)
    }

    fun onBindViewHolder(holder: ViewHolder , item: Any?) {
        val headerHolder = holder as RadioStationHeaderHolder
        val data = item as TagState?
        Log.d("RSHeaderAdapter", "onBindViewHolder: ")
        if (data == null) {
            Log.d("RSHeaderAdapter", "item == null")
            return
        }

        with (headerHolder.binding) {
            numOfRadioStation.apply {
                val resultLabel = StringUtils.getString(R.string.num_result)
                val count =data.maxSize
                // maxSize, a space, then the num_result string.
                val content = String.format("%s %s", count,resultLabel)
                text = content
            }
            // Chips are built from tagItems, not from the TagState. The TagState supplies only
            // maxSize, more and tag.
            val items2 = tagItems
            tags.apply content@{
                Logger2.e(Log.DEBUG, "MyChipGroup", "setItems 11")
                val currentItems = this.chipItems
                // 数量相同且内容高度一致时不重建标签
                if (currentItems.size == items2.size) {
                    // On an early return, isShowMore, selectedTag and the chips all keep their
                    // previous values.
                    if (currentItems.size == 0) {
                        Logger2.e(Log.DEBUG, "MyChipGroup", "setItems: 空数据，不刷新")
                        return@content
                    }
                    if (computeHeightKey(currentItems, false, context) == computeHeightKey(items2, false, context)) {
                        Logger2.e(Log.DEBUG, "MyChipGroup", "setItems: 相同数据，不刷新")
                        return@content
                    }
                    Logger2.e(
                        Log.DEBUG,
                        "MyChipGroup",
                        "setItems:  ${currentItems.size}  items.size=${items2.size} "
                    )
                }

                Logger2.e(
                    Log.DEBUG,
                    "MyChipGroup",
                    "setItems: hashCode ${hashCode()}=${currentItems.size}  items.size=${items2.size} "
                )

                // chipItems is refilled in place, so the group keeps its own copy of the elements
                // of tagItems.
                currentItems.clear()
                currentItems.addAll(items2)
                val more = data.more
                isShowMore = more
                updateHeight(currentItems, more)

                Logger2.e(Log.DEBUG, "MyChipGroup", "collectTags: size= ${currentItems.size} ")
                // Clearing the old children first keeps chips from being duplicated on every
                // rebuild.
                removeAllViews()
                // 选中最后一个与当前标签相同的项，没有则选第一个
                val idx = currentItems.indexOfLast { it == data.tag }
                // For example, with items [A, B, A] and tag A, idx is 2; with tag C, the first
                // chip is selected. An empty list also gives 0.
                selectedTag = if (idx >= 0) idx else 0
                // Chip indexes match positions in chipItems, so selectedTag refers to a chip
                // index.
                currentItems.forEachIndexed { index, name ->
                    addView(createChip(index, name.toString()))
                }
                // -12 / -13 标记"更多"和"收起"两个特殊标签
                moreChip = createChip(-12, context.getString(R.string.more))
                retractChip = createChip(-13, context.getString(R.string.retract))
                // The view tag carries the same marker as the chip index.
                moreChip.tag = -12
                retractChip.tag = -13

                // Both special chips are added after every tag chip, so they are always the last
                // two children.
                addView(moreChip)
                addView(retractChip)
                // Posting queues the update after the chip views added above, instead of running
                // it inside this bind.
                post(ChipGroupUpdater(this, more, 0))
            }

            Log.d("RSHeaderAdapter", "collectTags:")

        }
    }
}
