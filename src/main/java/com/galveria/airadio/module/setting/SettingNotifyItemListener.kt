package com.galveria.airadio.module.setting

import android.util.Log
import util.Logger2

/**
 * Refreshes only the row at the posted index, which must be in the adapter's range.
 */
class SettingNotifyItemListener(private val fragment: SettingFragment) : (NotifyItemChanged) -> Unit {
        override fun invoke(it: NotifyItemChanged) {
            val notify = it.index
            Logger2.e(Log.DEBUG, "SettingFragment", "NotifyItemChanged ${notify}")
            fragment.mAdapter.notifyItemChanged(notify)
        }
    }
