/*
 * Function object that logs the index carried by a NotifyItemChanged, then refreshes only that row
 * of the fragment's adapter.
 */
package com.galveria.airadio.module.setting

import android.util.Log
import util.Logger2

class SettingNotifyItemListener(private val fragment: SettingFragment) : (NotifyItemChanged) -> Unit {
        override fun invoke(change: NotifyItemChanged) {
            val notify = change.index
            Logger2.e(Log.DEBUG, "SettingFragment", "NotifyItemChanged ${notify}")
            fragment.mAdapter.notifyItemChanged(notify)
        }
    }
