/*
 * Tells the RecyclerView list differ whether two poster records are the same item and whether what
 * it shows has changed, so that only changed posters are rebound.
 */
package com.galveria.airadio.module.radiostations.poster

import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import androidx.recyclerview.widget.DiffUtil

class PosterDiffCallback : DiffUtil.ItemCallback<RadioStationsPosterBean.Records>(){
    override fun areItemsTheSame(
        oldItem: RadioStationsPosterBean.Records,
        newItem: RadioStationsPosterBean.Records
    ): Boolean {
        // Identity rests on the poster id alone.
        return oldItem.posterId == newItem.posterId
    }

    override fun areContentsTheSame(
        oldItem: RadioStationsPosterBean.Records,
        newItem: RadioStationsPosterBean.Records
    ): Boolean {
        // Only the image counts as content, so a record whose other fields change but whose image
        // stays the same is not rebound.
        return oldItem.posterImage == newItem.posterImage
    }
}
