/*
 * Decrements the view model's count and logs the new value for every message it receives, whatever
 * the message holds.
 */
package com.galveria.airadio.module.main

import android.os.Handler
import android.os.Message
import util.Logger2 as Logger

class CountDownHandlerCallback(
    val viewModel: MainViewModel
) :
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        with(viewModel) {
            count--
            Logger.e(3, "MainViewModel", "count -- $count")
        }

        // Returning true means the Handler's own handleMessage is not called.
        return true
    }
}
