/*
 * Initialises DialogX with the given context, off the main thread and with the main thread
 * waiting. DialogHelper and DialogXTheme are two aliases for the same DialogX class.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.kongzue.dialogx.DialogX as DialogHelper
import com.kongzue.dialogx.DialogX as DialogXTheme

class DialogXStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        val theme = DialogXTheme.globalStyle
        DialogHelper.init(context)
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
