/*
 * Adapts a list of Any items for a RecyclerView through BaseQuickAdapter. The constructor's
 * viewType fixes the row layout for the whole adapter, and itemType is not used. Type 0 builds an
 * ItemViewHolder from LoginViewBinding and binds nothing to it, while any other type uses
 * LoginItemViewHolder and fills its title.
 */
package com.galveria.airadio.common

import a2.LoginViewBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.galveria.airadio.module.login.LoginItemViewHolder

class MultiTypeAdapter(
    private val viewType: Int
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemViewHolder(LoginViewBinding.inflate(LayoutInflater.from(parent.context), parent).root as LinearLayout)
            else -> return LoginItemViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            0 -> (holder as ItemViewHolder)
            else -> {
                (holder as LoginItemViewHolder).apply {
                    // An item that is not a String throws ClassCastException, and a null item
                    // leaves the title empty.
                    itemBinding.tvTitle.text = item as String?
                }
            }
        }
    }
}
