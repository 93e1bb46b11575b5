/*
 * Shows radio-station search records as rows of item_radio_station_detailed through an adapter
 * that diffs lists before updating them. onCreateViewHolder inflates a row and builds a
 * RadioStationDetailedBinding by hand. onBindViewHolder fills in the name, cover, counts and
 * favorite icon, and shows the play marker only on the row whose id matches the player's current
 * media id. onViewRecycled clears both images so that a reused row does not show an old picture.
 */
package com.galveria.airadio.module.search

import com.chad.library.adapter4.BaseDifferAdapter as BaseDiffAdapter
import android.content.Context
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.load
import com.blankj.utilcode.util.SizeUtils
import com.galveria.airadio.R
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import com.galveria.airadio.media.play.PlayViewModel
import com.hjq.shape.layout.ShapeFrameLayout
import databinding.RadioStationDetailedBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
import coil.transform.RoundedCornersTransformation
import util.ViewEffectUtil
import util.ThreadPools

/**
 * RadioItemDiffCallback decides which items and contents changed between lists. That comparison
 * runs on an executor from ThreadPools at urgent-display thread priority.
 */
class SearchResultAdapter(val player: PlayViewModel?) :
    BaseDiffAdapter<Record, ItemViewHolder>(
        AsyncDifferConfig.Builder(RadioItemDiffCallback())
            .setBackgroundThreadExecutor(ThreadPools.newExecutor(Process.THREAD_PRIORITY_URGENT_DISPLAY)).build()
    ) {
    /**
     * Always true, so the play-marker branch in onBindViewHolder runs on every bind.
     */
    val playStateEnabled: Boolean = true

    init {
        // PREVENT_WHEN_EMPTY holds back the RecyclerView's saved scroll state until the adapter
        // has at least one item. The position is then applied once results arrive, not to an empty
        // list.
        stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        (holder as? SearchViewHolder)?.binding?.let {
            // Dropping the drawables releases the loaded images before the row is bound again.
            it.imageOfRS.setImageDrawable(null)
            it.imagePlay.setImageDrawable(null)
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        item: Record?
    ) {
        // onCreateViewHolder either returns a SearchViewHolder or throws, so this cast holds for
        // every holder this adapter creates.
        holder as SearchViewHolder
        // A null item leaves the row's previous content in place.
        item ?: return
        holder.binding.nameOfRS.text = item.radioName
        // Coil draws the cover with 8dp rounded corners. The default radio image shows while the
        // cover loads and also when the load fails.
        holder.binding.imageOfRS.load(item.radioImage) {
            transformations(RoundedCornersTransformation(SizeUtils.dp2px(8f).toFloat()))
            placeholder(R.mipmap.radio_image_default)
            error(R.mipmap.radio_image_default)
        }
        if (playStateEnabled) {
            // With a null player the comparison is null == item.id, which is false unless item.id
            // is also null.
            val isPlaying = player?.getCurrentMediaId() == item.id
            val imagePlay = holder.binding.imagePlay
            holder.binding.flFortView.run {
                if (isPlaying) {
                    visibility = View.VISIBLE
                    imagePlay.setImageResource(R.drawable.ic_play_front)
                } else {
                    visibility = View.GONE
                    // Resource id 0 leaves the play image empty, so a recycled row cannot keep a
                    // stale play icon.
                    imagePlay.setImageResource(0)
                }
            }
        }
        holder.binding.favCount.text = item.collectionNumber.toString()
        holder.binding.playbackCount.text = item.playNumber.toString()

        val collected = holder.binding.collected
        val root = holder.binding.root
        ViewEffectUtil.setFocusEffect(arrayOf<View>(collected, root), floatArrayOf(0.5f))

        // Comparing with true treats a null collectionStatus as not collected, which shows the
        // hollow icon.
        if (item.collectionStatus == true) {
            collected.load(R.mipmap.ic_fav_solid)
        } else {
            collected.load(R.mipmap.ic_fav_hollow)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radio_station_detailed, parent, false)
        // Look up every required child; the id of the first missing one is reported below
        var id = R.id.collected
        val collected = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (collected != null) {
            id = R.id.fav_count
            val favCount = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
            if (favCount != null) {
                id = R.id.fl_fortView
                val flFortView = ViewBindings.findChildViewById<View>(view, id) as ShapeFrameLayout?
                if (flFortView != null) {
                    id = R.id.imageFav
                    // imageFav must be present in the layout, but it is not kept in the binding.
                    // The same holds for imagePlayback below.
                    if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) != null) {
                        id = R.id.imageOfRS
                        val imageOfRS = ViewBindings.findChildViewById<View>(view, id) as ImageFilterView?
                        if (imageOfRS != null) {
                            id = R.id.image_play
                            val imagePlay = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                            if (imagePlay != null) {
                                id = R.id.imagePlayback
                                if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) != null) {
                                    id = R.id.nameOfRS
                                    val nameOfRS = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                    if (nameOfRS != null) {
                                        id = R.id.playback_count
                                        val playbackCount = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                        if (playbackCount != null) {
                                            // The cast throws ClassCastException if the layout's
                                            // top-level view is not a ConstraintLayout.
                                            val root = view as ConstraintLayout
                                            val bind = RadioStationDetailedBinding(
                                                root, collected, favCount, flFortView, imageOfRS,
                                                imagePlay, nameOfRS, playbackCount
                                            )
                                            return SearchViewHolder(bind)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the id of that view, so a
        // missing nameOfRS reports the resource name of R.id.nameOfRS.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
