/*
 * Builds and fills the list row for a radio station, as one item type of a multi-type adapter.
 * Creation inflates the row layout and checks that every required child view exists. Binding
 * copies the station's play record into the name, the image and the two counts. It then sets the
 * favourite icon and the playing mask from the record and from the station's isPlaying flag.
 * Recycling clears the image so that an old picture is not kept on a reused row.
 */
package radio.adapter

import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import app.binding.ItemRadioStationBinding
import coil.transform.RoundedCornersTransformation
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galveria.airadio.R
import coil.Coil
import coil.request.ImageRequest
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.radiostations.RadioModelBean
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout

/**
 * Hooks for one view type. The list adapter registers this delegate as type 1.
 */
class RadioStationItemDelegate: OnMultiItemAdapterListener<Any, ViewHolder> {

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_radio_station, parent, false)
        // id follows each lookup in turn, so the exception names the first child view that is
        // missing.
        var id = R.id.collected
        val collected = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (collected != null) {
            id = R.id.fav_count
            val favCount = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
            if (favCount != null) {
                id = R.id.fl_mask_playing
                val flMaskPlaying = ViewBindings.findChildViewById<View>(view, id) as ShapeFrameLayout?
                if (flMaskPlaying != null) {
                    id = R.id.imageFav
                    // imageFav and imagePlayback must exist in the layout, but they are not kept
                    // in the binding.
                    if (ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? != null) {
                        id = R.id.imageOfRS
                        val imageOfRS = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                        if (imageOfRS != null) {
                            id = R.id.imagePlayback
                            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? != null) {
                                id = R.id.nameOfRS
                                val nameOfRS = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                if (nameOfRS != null) {
                                    id = R.id.playback_count
                                    val playbackCount = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                    if (playbackCount != null) {
                                        // The binding is made only when all seven kept views were
                                        // found.
                                        return RadioStationItemHolder(
                                            ItemRadioStationBinding(
                                                view as ShapeConstraintLayout, collected, favCount,
                                                flMaskPlaying, imageOfRS, nameOfRS, playbackCount
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The safe cast makes holders of other types a no-op here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        (holder as? RadioStationItemHolder)?.binding?.imageOfRS?.setImageDrawable(null)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
    }

    /**
     * Returning false lets RecyclerView drop such a holder instead of recycling it.
     */
    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        return false
    }

    override fun onBind(
        holder: ViewHolder,
        position: Int,
        item: Any?
    ) {
        val itemHolder = holder as RadioStationItemHolder
        // A non-null item that is not a RadioModel makes this cast throw. A RadioModel that is not
        // a RadioModelBean returns early, and the row keeps whatever it last showed.
        val data = item as RadioModel?
        val station = data as? RadioModelBean ?: return
        val record = station.playRecord
        itemHolder.binding.apply {
            nameOfRS.text = record.radioName
            // Coil loads the image asynchronously into imageOfRS, with corners rounded to 12 dp in
            // pixels. At a density of 3.0, the radius is 36 px.
            val imageLoader = Coil.imageLoader(imageOfRS.context)
            val request = ImageRequest.Builder(imageOfRS.context)
                .data(record.radioImage)
                .target(imageOfRS)
                .transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
                .build()
            imageLoader.enqueue(request)
            favCount.text = record.collectionNumber.toString()
            playbackCount.text = record.playNumber.toString()
            // Only an exact true shows the solid icon. Any other value shows the hollow one.
            val isCollected = record.collectionStatus == true
            this.collected.run {
                if (isCollected) {
                    setImageResource(R.drawable.ic_fav_solid2)
                } else {
                    setImageResource(R.drawable.ic_fav_hollow2)
                }
            }
            val isPlaying = station.isPlaying
            // GONE, not INVISIBLE, so a hidden mask takes no layout space.
            this.flMaskPlaying.run {
                if (isPlaying) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Payloads are ignored, so any partial update rebinds the whole row.
     */
    override fun onBind(
        holder: ViewHolder,
        position: Int,
        item: Any?,
        payloads: List<Any>
    ) {
        onBind(holder, position, item)
    }

    /**
     * Station rows never span the full row.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return false
    }

}
