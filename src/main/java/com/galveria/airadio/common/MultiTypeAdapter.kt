package com.galveria.airadio.common

import a2.LoginViewBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.galveria.airadio.module.login.LoginItemViewHolder
import h4.k1_2
import o5.f_2

class MultiTypeAdapter(
    private val viewType: Int
) : f_2<Any>() {

    override fun E(context: Context, parent: ViewGroup, itemType: Int): k1_2 {
        // The holder type follows the constructor's viewType, and itemType is ignored.
        return when (viewType) {
            0 -> ItemViewHolder(LoginViewBinding.inflate(LayoutInflater.from(parent.context), parent).root as LinearLayout)
            else -> return LoginItemViewHolder(parent)
        }
    }

    override fun C(holder: k1_2, position: Int, item: Any?) {
        when (viewType) {
            // Type 0 binds no item data.
            0 -> (holder as ItemViewHolder)
            else -> {
                (holder as LoginItemViewHolder).apply {
                    // Items must be String or null, otherwise the cast throws.
                    itemBinding.tvContent.text = item as String?
                }
            }
        }
    }
}
