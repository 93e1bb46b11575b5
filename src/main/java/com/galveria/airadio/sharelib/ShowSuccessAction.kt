package com.galveria.airadio.sharelib

import multistate.Callback

/**
 * This handler is empty, so the success state gets no extra setup of its Callback.
 */
object ShowSuccessAction : (Callback) -> Unit {
    override fun invoke(it: Callback) {
    }

}
