package com.galveria.airadio.sharelib

import l9.DialogBase

/**
 * This handler is empty, so the loading state gets no extra setup of its DialogBase.
 */
object ShowLoadingAction : ((DialogBase) -> Unit) {
    override fun invoke(it: DialogBase) {

    }

}
