package com.galveria.airadio.sharelib

import multistate.Callback

/**
 * This handler is empty, so the loading state gets no extra setup of its Callback.
 */
object ShowLoadingAction : ((Callback) -> Unit) {
    override fun invoke(it: Callback) {

    }

}
