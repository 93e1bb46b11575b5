/*
 * Binds collected-station items into rows of a differ-backed list. onCreateViewHolder inflates the
 * row and wraps its four required views in a binding held by HomeViewHolder. onBindViewHolder
 * fills them from a CollectionBean, and onViewRecycled clears the two images. Items are untyped
 * and are cast to CollectionBean on bind; a null item is logged and binding is skipped. Images
 * load asynchronously through Coil's shared loader.
 */
package com.galveria.airadio.module.home

import android.util.Log
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.FiveViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import androidx.viewbinding.ViewBindings
import com.galveria.airadio.R
import util.Logger2

class CollectionAdapter(config: AsyncDifferConfig<Any>) : BaseDifferAdapter<Any, RecyclerView.ViewHolder>(config) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        // The cast assumes onCreateViewHolder created the holder.
        holder as HomeViewHolder
        val bean = item as RadioStationGenreSearchBean.Data.CollectionBean?
        if (bean == null) {
            Logger2.println(Log.DEBUG, "CollectionAdapter", "onBindViewHolder: ")
            return
        }
        val type = bean.isSelect
        val binding = holder.binding

        // An isSelect of 1 marks the selected row; any other value gets the unselected background.
        if (type == 1) {
            binding.root
                .setBackgroundResource(
                    R.drawable.bg_radio_item_selected
                )
        } else {
            binding.root
                .setBackgroundResource(
                    R.drawable.bg_radio_item_unselected2
                )
        }
        val collected = binding.c as AppCompatImageView
        val drawable = R.drawable.ic_fav_solid
        // The favourite icon is a local drawable, but it still loads asynchronously through the
        // same loader.
        val imageLoader = Coil.imageLoader(collected.context)
        val request = ImageRequest.Builder(collected.context)
            .data(drawable)
            .target(collected)
            .build()
        imageLoader.enqueue(request)

        (binding.f as TextView).text = bean.position.toString()


        // 设置 ImageView 的内容
        val stationImage = binding.d as ImageFilterView
        val imageUrl = bean.radioImage

        val stationImageLoader = Coil.imageLoader(stationImage.getContext())
        // The default radio picture shows while loading and stays if the load fails.
        val stationRequest = ImageRequest.Builder(stationImage.getContext())
            .data(imageUrl)
            .target(stationImage)
            .placeholder(R.drawable.radio_image_default)
            .error(R.drawable.radio_image_default)
            .build()
        stationImageLoader.enqueue(stationRequest)
        (binding.e as AppCompatTextView).text = bean.radioName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_collection, parent, false)
        // missingId tracks the view being looked up, so the exception below names the first absent
        // one. Each lookup runs only after the previous one succeeded.
        var missingId = R.id.collected
        val collected = ViewBindings.findChildViewById<AppCompatImageView>(itemView, missingId)
        if (collected != null) {
            missingId = R.id.imageOfRS
            val imageOfRS = ViewBindings.findChildViewById<ImageFilterView>(itemView, missingId)
            if (imageOfRS != null) {
                missingId = R.id.nameOfRS
                val nameOfRS = ViewBindings.findChildViewById<AppCompatTextView>(itemView, missingId)
                if (nameOfRS != null) {
                    missingId = R.id.order
                    val order = ViewBindings.findChildViewById<TextView>(itemView, missingId)
                    if (order != null) {
                        val root = FiveViewBinding(
                            itemView as ConstraintLayout,
                            collected,
                            imageOfRS,
                            nameOfRS,
                            order,
                            3
                        )
                        return HomeViewHolder(root)
                    }
                }
            }
        }
        // Reached when any of the four required views is absent from the inflated layout.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HomeViewHolder) {
            val binding = holder.binding
            // Only the image views are reset; the text views are overwritten on the next bind.
            if (binding != null) {
                Logger2.println(Log.DEBUG, "CollectionAdapter", "onViewRecycled")
                // 清理 ImageView 的加载资源
                (binding.c as AppCompatImageView).setImageDrawable(null)
                (binding.d as ImageFilterView).setImageDrawable(null)
            }
        }
    }

}
