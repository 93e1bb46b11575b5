package com.galveria.airadio.module.radiostations.poster

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.R
import base.BaseBindingAdapter
import bindings.LoginViewBinding
import coil.load
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import log.Logger2
import recycler.ItemHolder

class PosterAdapter(binding: LoginViewBinding) : BaseBindingAdapter(binding) {

    override fun onCreateItemHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_poster, parent, false)
        // findViewById returns null if the layout lacks image_poster, so this throws when the
        // holder is created rather than later at bind.
        val coverImage = itemView.findViewById<ImageFilterView>(R.id.image_poster)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.image_poster)))
        val itemBinding = LoginViewBinding(itemView as ConstraintLayout, 18, coverImage)
        val holder = PosterViewHolder(itemBinding)
        return holder
    }

    override fun onBindItem(holder: ItemHolder, position: Int, item: Any?) {
        val binding = (holder as PosterViewHolder).binding
        val info = item as RadioStationsPosterBean.Records?
        if (info == null) {
            Logger2.log("PosterAdapter", "item == null")
            return
        }
        (binding.childView as ImageFilterView).load(info.posterImage) {
            placeholder(R.drawable.radio_image_default)
            error(R.drawable.radio_image_default)
        }
    }

    /**
     * Clearing the drawable stops a reused holder from briefly showing an old poster.
     */
    override fun onHolderRecycled(holder: ItemHolder) {
        (holder as? PosterViewHolder)?.binding?.run {
            (this.childView as ImageFilterView).setImageDrawable(null)
        }
    }
}
