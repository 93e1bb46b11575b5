/*
 * Builds a RecyclerView holder for one login list item. It inflates the item layout and checks
 * that both the icon and the title views exist. Only then does it wrap them in a LoginItemBinding,
 * and a missing view fails construction.
 */
package com.galveria.airadio.module.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.galveria.airadio.R
import databinding.LoginItemBinding

class LoginItemViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    val itemBinding: LoginItemBinding

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.item_loain, parent, false)
    )

    init {
        // Both the icon and the title have to exist in the inflated item.
        var missingId = R.id.iv_icon
        // If the icon is missing, the title lookup is skipped, so missingId still names iv_icon;
        // otherwise it names tv_title when the title is missing.
        val tvTitle = if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<TextView>(view, missingId)
        } else null
        if (tvTitle == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root of the item layout must be a LinearLayout; any other root type throws
        // ClassCastException here.
        itemBinding = LoginItemBinding(view as LinearLayout, tvTitle, 0)
    }
}
