/*
 * Sets the global MultiStatePage config. The error state gets "Oops, something went wrong" with
 * state_error, the empty state gets "Nothing here" with state_empty, and loading gets "loading..."
 * and 0L. It runs off the main thread with the main thread waiting.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.zy.multistatepage.MultiStatePage as LoadSirHolder
import com.zy.multistatepage.MultiStateConfig as StateConfig
import com.galveria.airadio.R.drawable as StateRes

class LoadSirStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        LoadSirHolder.config =
            StateConfig(
                "哎呀,出错了", StateRes.state_error,
                "这里什么都没有", StateRes.state_empty,
                "loading...", 0L,
            )
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
