/*
 * Routes a child click by the fixed type given at construction and ignores the position. Type 0
 * opens the agreement screen with "User", any type other than 0 or 1 opens it with "Privacy", and
 * type 1 counts taps toward a debug dialog.
 */
package com.galveria.airadio.module.setting

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.galveria.airadio.R
import androidx.core.os.bundleOf

class SettingAgreementClickListener(private val fragment: SettingFragment, val type: Int) : BaseQuickAdapter.OnItemChildClickListener<Any> {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.module_agreement, bundleOf(Pair("type", "User")))
            }
            1 ->{//累计点击5次后重置计数并触发
                // The count is stored on the fragment, so taps add up across calls. The fifth tap
                // resets it before the dialog opens, so the tenth tap shows the dialog again.
                ++fragment.debugTapCount
                if (fragment.debugTapCount >= 5) {
                    fragment.debugTapCount = 0
                    fragment.appViewModel.showDebugDialog()
                }
            }
            else -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.module_agreement, bundleOf(Pair("type", "Privacy")))
            }
        }
    }
}
