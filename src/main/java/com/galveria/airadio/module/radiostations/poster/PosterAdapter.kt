/*
 * Adapts poster records into a grid or list of images, backed by an async differ whose item
 * comparison comes from the AsyncDifferConfig passed in. Each holder is built by inflating the
 * poster item layout and wrapping its root and image view in a binding. Binding loads the record's
 * poster image into that view with Coil. Recycling clears the view so it holds no old image.
 */
package com.galveria.airadio.module.radiostations.poster

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import com.galveria.airadio.R
import viewbinding.LoginViewBinding
import coil.load
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import util.Logger2

class PosterAdapter(config: AsyncDifferConfig<RadioStationsPosterBean.Records>) :
    BaseDifferAdapter<RadioStationsPosterBean.Records, PosterViewHolder>(config) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PosterViewHolder {
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_poster, parent, false)
        // A layout without the image view fails here, with the resource name in the message,
        // instead of later during binding.
        val coverImage = itemView.findViewById<ImageFilterView>(R.id.image_poster)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.image_poster)))
        // The cast requires the layout's root to be a ConstraintLayout, or creation throws
        // ClassCastException.
        val itemBinding = LoginViewBinding(itemView as ConstraintLayout, 18, coverImage)
        val holder = PosterViewHolder(itemBinding)
        return holder
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int, item: RadioStationsPosterBean.Records?) {
        val binding = holder.binding
        // A null item is only logged, so the holder keeps whatever image it showed before.
        if (item == null) {
            Logger2.log("PosterAdapter", "item == null")
            return
        }
        (binding.childView as ImageFilterView).load(item.posterImage) {
            // The same default drawable covers both the loading period and a failed load.
            placeholder(R.drawable.radio_image_default)
            error(R.drawable.radio_image_default)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? PosterViewHolder)?.binding?.run {
            (this.childView as ImageFilterView).setImageDrawable(null)
        }
    }
}
