package com.galveria.airadio.sharelib

import l9.DialogBase

/**
 * This handler is empty, so the success state gets no extra setup of its DialogBase.
 */
object ShowSuccessAction : (DialogBase) -> Unit {
    override fun invoke(it: DialogBase) {
    }

}
